/*
 * Stand-in for IBM's property group framework (com.ibm.propertygroup.spi), which is not available:
 * only the members that the plug-in and the host call.
 */
package com.ibm.propertygroup.spi;

import com.ibm.propertygroup.api.IProperty;
import com.ibm.propertygroup.api.IPropertyChangeListener;
import com.ibm.propertygroup.api.IPropertyType;
import com.ibm.propertygroup.api.PropertyChangeEvent;

import java.util.ArrayList;

/**
 * A property of one type; its setters write through to the type and enablement
 * changes are told to the listeners.
 */
public class BaseSingleTypedProperty extends BasePropertyDescriptor implements IProperty {

	private boolean enabled_ = true;
	private BasePropertyType propertyType_;
	private ArrayList listeners_ = new ArrayList();

	/**
	 * @param parent the group the property adds itself to, or null
	 */
	public BaseSingleTypedProperty(String name, String displayName, String description, Class type, BasePropertyGroup parent) {
		super(name, displayName, description);
		propertyType_ = new BasePropertyType(type);
		if (parent != null) {
			parent.addProperty(this);
		}
	}

	public IPropertyType getPropertyType() {
		return propertyType_;
	}

	public boolean isEnabled() {
		return enabled_;
	}

	public void setEnabled(boolean enabled) {
		boolean old = enabled_;
		enabled_ = enabled;
		if (old != enabled) {
			firePropertyChange(PropertyChangeEvent.ENABLEMENT_CHANGE, Boolean.valueOf(old), Boolean.valueOf(enabled));
		}
	}

	public void setExpert(boolean value) {
		propertyType_.setExpert(value);
	}

	public void setHidden(boolean value) {
		propertyType_.setHidden(value);
	}

	public void setSensitive(boolean value) {
		propertyType_.setSensitive(value);
	}

	public void setReadOnly(boolean value) {
		propertyType_.setReadOnly(value);
	}

	public void setRequired(boolean value) {
		propertyType_.setRequired(value);
	}

	public void setDefaultValue(Object value) {
		propertyType_.setDefaultValue(value);
	}

	public void setValidValues(Object[] values) {
		propertyType_.setValidValues(values);
	}

	public void addPropertyChangeListener(IPropertyChangeListener listener) {
		listeners_.add(listener);
	}

	public void removePropertyChangeListener(IPropertyChangeListener listener) {
		listeners_.remove(listener);
	}

	/** Tells every listener of a change of this property. */
	protected void firePropertyChange(int changeType, Object oldValue, Object newValue) {
		PropertyChangeEvent evt = new PropertyChangeEvent(this, changeType, oldValue, newValue);
		Object[] listeners = listeners_.toArray();
		for (int i = 0; i < listeners.length; i++) {
			((IPropertyChangeListener) listeners[i]).propertyChange(evt);
		}
	}

	/** Copies the property and its type, without listeners. */
	public Object clone() throws CloneNotSupportedException {
		BaseSingleTypedProperty property = (BaseSingleTypedProperty) super.clone();
		property.propertyType_ = (BasePropertyType) propertyType_.clone();
		property.listeners_ = new ArrayList();
		return property;
	}
}
