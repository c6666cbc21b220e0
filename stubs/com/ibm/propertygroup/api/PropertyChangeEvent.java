/*
 * Stand-in for IBM's property group framework (com.ibm.propertygroup.api), which is not available:
 * only the members that the plug-in and the host call.
 */
package com.ibm.propertygroup.api;

import java.util.EventObject;

/**
 * A change of a property, whose source is the property.
 */
public class PropertyChangeEvent extends EventObject {

	/** Change type of a new value */
	public static final int VALUE_CHANGE = 0;

	/** Change type of a new enablement */
	public static final int ENABLEMENT_CHANGE = 1;

	private int changeType_;
	private Object oldValue_;
	private Object newValue_;

	public PropertyChangeEvent(Object source, int changeType, Object oldValue, Object newValue) {
		super(source);
		changeType_ = changeType;
		oldValue_ = oldValue;
		newValue_ = newValue;
	}

	public int getPropertyChangeType() {
		return changeType_;
	}

	public Object getOldValue() {
		return oldValue_;
	}

	public Object getNewValue() {
		return newValue_;
	}
}
