/*
 * Stand-in for IBM's property group framework (com.ibm.propertygroup.api), which is not available:
 * only the members that the plug-in and the host call.
 */
package com.ibm.propertygroup.api;

/**
 * A named element of a property group: a property or a nested group.
 */
public interface IPropertyDescriptor {

	/** @return the name that identifies the descriptor in its group */
	public String getName();

	/** @return the name shown to the user */
	public String getDisplayName();

	/** @return the description shown to the user */
	public String getDescription();

	/** @return the id of the UI extension that draws the descriptor, or null */
	public String getID();
}
