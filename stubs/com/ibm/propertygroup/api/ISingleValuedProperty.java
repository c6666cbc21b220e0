/*
 * Stand-in for IBM's property group framework (com.ibm.propertygroup.api), which is not available:
 * only the members that the plug-in and the host call.
 */
package com.ibm.propertygroup.api;

import org.eclipse.core.runtime.CoreException;

/**
 * A property holding one value.
 */
public interface ISingleValuedProperty extends IProperty {

	/** @return the value, or null */
	public Object getValue();

	/**
	 * @param value new value, null to clear it
	 * @throws CoreException if the value is not one of the valid values
	 */
	public void setValue(Object value) throws CoreException;

	/**
	 * @param value text converted to the property's type, null or empty to clear the value
	 * @throws CoreException if the text can't be converted or is not a valid value
	 */
	public void setValueAsString(String value) throws CoreException;
}
