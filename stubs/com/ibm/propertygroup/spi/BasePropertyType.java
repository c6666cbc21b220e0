/*
 * Stand-in for IBM's property group framework (com.ibm.propertygroup.spi), which is not available:
 * only the members that the plug-in and the host call.
 */
package com.ibm.propertygroup.spi;

import com.ibm.propertygroup.api.IPropertyType;

/**
 * Java type, default value, valid values and flags of a property.
 */
public class BasePropertyType implements IPropertyType, Cloneable {

	private Class type_;
	private Object defaultValue_;
	private Object[] validValues_;
	private boolean expert_;
	private boolean hidden_;
	private boolean sensitive_;
	private boolean readOnly_;
	private boolean required_;
	private boolean primitive_;

	public BasePropertyType(Class type) {
		type_ = type;
		primitive_ = type != null && type.isPrimitive();
	}

	public Class getType() {
		return type_;
	}

	public Object getDefaultValue() {
		return defaultValue_;
	}

	public void setDefaultValue(Object value) {
		defaultValue_ = value;
	}

	public Object[] getValidValues() {
		return validValues_;
	}

	public void setValidValues(Object[] values) {
		validValues_ = values;
	}

	public boolean isExpert() {
		return expert_;
	}

	public void setExpert(boolean value) {
		expert_ = value;
	}

	public boolean isHidden() {
		return hidden_;
	}

	public void setHidden(boolean value) {
		hidden_ = value;
	}

	public boolean isSensitive() {
		return sensitive_;
	}

	public void setSensitive(boolean value) {
		sensitive_ = value;
	}

	public boolean isReadOnly() {
		return readOnly_;
	}

	public void setReadOnly(boolean value) {
		readOnly_ = value;
	}

	public boolean isRequired() {
		return required_;
	}

	public void setRequired(boolean value) {
		required_ = value;
	}

	public boolean isPrimitive() {
		return primitive_;
	}

	public void setPrimitive(boolean value) {
		primitive_ = value;
	}

	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
