/*
 * Stand-in for IBM's property group framework (com.ibm.propertygroup.api), which is not available:
 * only the members that the plug-in and the host call.
 */
package com.ibm.propertygroup.api;

/**
 * A typed property that tells its listeners of changes.
 */
public interface IProperty extends IPropertyDescriptor {

	/** @return the type of the property */
	public IPropertyType getPropertyType();

	/** @return whether the property can be edited now */
	public boolean isEnabled();

	/** @param listener told of value and enablement changes */
	public void addPropertyChangeListener(IPropertyChangeListener listener);

	/** @param listener no longer told of changes */
	public void removePropertyChangeListener(IPropertyChangeListener listener);
}
