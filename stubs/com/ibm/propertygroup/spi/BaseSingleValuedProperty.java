/*
 * Stand-in for IBM's property group framework (com.ibm.propertygroup.spi), which is not available:
 * only the members that the plug-in and the host call.
 */
package com.ibm.propertygroup.spi;

import com.ibm.propertygroup.api.ISingleValuedProperty;
import com.ibm.propertygroup.api.PropertyChangeEvent;

import java.util.Arrays;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * A property holding one value, refusing values outside its valid values.
 */
public class BaseSingleValuedProperty extends BaseSingleTypedProperty implements ISingleValuedProperty {

	private Object value_;

	public BaseSingleValuedProperty(String name, String displayName, String description, Class type, BasePropertyGroup parent) throws CoreException {
		super(name, displayName, description, type, parent);
	}

	public Object getValue() {
		return value_;
	}

	public void setValue(Object value) throws CoreException {
		Object[] validValues = getPropertyType().getValidValues();
		if (value != null && validValues != null && !Arrays.asList(validValues).contains(value)) {
			throw error(value + " is not a valid value of " + getName() + ", expected one of " + Arrays.asList(validValues), null);
		}
		Object old = value_;
		value_ = value;
		firePropertyChange(PropertyChangeEvent.VALUE_CHANGE, old, value);
	}

	public void setValueAsString(String value) throws CoreException {
		if (value == null || value.length() == 0) {
			setValue(null);
			return;
		}
		Class type = getPropertyType().getType();
		if (type == String.class) {
			setValue(value);
			return;
		}
		if (type.isPrimitive()) {
			type = java.lang.invoke.MethodType.methodType(type).wrap().returnType();
		}
		Object converted;
		try {
			converted = type.getMethod("valueOf", String.class).invoke(null, value.trim());
		} catch (Exception e) {
			throw error("\"" + value + "\" is not a " + type.getName() + " value of " + getName(), e);
		}
		setValue(converted);
	}

	/** @return an error status exception with the given message */
	protected CoreException error(String message, Throwable cause) {
		return new CoreException(new Status(IStatus.ERROR, "com.ibm.propertygroup", IStatus.ERROR, message, cause));
	}
}
