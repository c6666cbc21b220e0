/*
 * Stand-in for IBM's property group framework (com.ibm.propertygroup.spi), which is not available:
 * only the members that the plug-in and the host call.
 */
package com.ibm.propertygroup.spi;

import com.ibm.propertygroup.api.IPropertyDescriptor;

/**
 * Name, display name, description and UI extension id of a property or group.
 */
public abstract class BasePropertyDescriptor implements IPropertyDescriptor, Cloneable {

	private String name_;
	private String displayName_;
	private String description_;
	private String id_;

	protected BasePropertyDescriptor(String name, String displayName, String description) {
		name_ = name;
		displayName_ = displayName;
		description_ = description;
	}

	public String getName() {
		return name_;
	}

	public String getDisplayName() {
		return displayName_;
	}

	public String getDescription() {
		return description_;
	}

	public String getID() {
		return id_;
	}

	/** @param id id of the UI extension that draws this descriptor */
	public void assignID(String id) {
		id_ = id;
	}
}
