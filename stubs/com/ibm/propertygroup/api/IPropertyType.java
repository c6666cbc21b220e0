/*
 * Stand-in for IBM's property group framework (com.ibm.propertygroup.api), which is not available:
 * only the members that the plug-in and the host call.
 */
package com.ibm.propertygroup.api;

/**
 * Java type, default value, valid values and flags of a property.
 */
public interface IPropertyType {

	public Class getType();

	public Object getDefaultValue();

	/** @return the values a property may take, or null for any */
	public Object[] getValidValues();

	public boolean isExpert();

	public boolean isHidden();

	public boolean isSensitive();

	public boolean isReadOnly();

	public boolean isRequired();

	public boolean isPrimitive();
}
