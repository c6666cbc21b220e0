/*
 * Stand-in for IBM's property group framework (com.ibm.propertygroup.api), which is not available:
 * only the members that the plug-in and the host call.
 */
package com.ibm.propertygroup.api;

/**
 * An ordered group of properties and nested groups.
 */
public interface IPropertyGroup extends IPropertyDescriptor {

	/** @return the descriptors in insertion order, never null */
	public IPropertyDescriptor[] getProperties();

	/**
	 * @param name exact name of a descriptor of this group
	 * @return the descriptor, or null
	 */
	public IPropertyDescriptor getProperty(String name);
}
