/*
 * Stand-in for IBM's property group framework (com.ibm.propertygroup.spi), which is not available:
 * only the members that the plug-in and the host call.
 */
package com.ibm.propertygroup.spi;

import com.ibm.propertygroup.api.IPropertyChangeListener;
import com.ibm.propertygroup.api.IPropertyDescriptor;
import com.ibm.propertygroup.api.IPropertyGroup;
import com.ibm.propertygroup.api.PropertyChangeEvent;

import java.util.ArrayList;

/**
 * A group keeping its properties and nested groups in insertion order.
 */
public class BasePropertyGroup extends BasePropertyDescriptor implements IPropertyGroup, IPropertyChangeListener {

	private ArrayList properties_ = new ArrayList();

	public BasePropertyGroup(String name, String displayName, String description) {
		super(name, displayName, description);
	}

	/** @param property appended to this group */
	public void addProperty(IPropertyDescriptor property) {
		properties_.add(property);
	}

	public IPropertyDescriptor[] getProperties() {
		return (IPropertyDescriptor[]) properties_.toArray(new IPropertyDescriptor[properties_.size()]);
	}

	public IPropertyDescriptor getProperty(String name) {
		for (int i = 0; i < properties_.size(); i++) {
			IPropertyDescriptor property = (IPropertyDescriptor) properties_.get(i);
			if (property.getName().equals(name)) {
				return property;
			}
		}
		return null;
	}

	/** Groups that wire their properties override this. */
	public void propertyChange(PropertyChangeEvent evt) {
	}

	/**
	 * Copies the group deeply: each property is copied without listeners and nested
	 * groups are copied through their own clone method.
	 */
	public Object clone() throws CloneNotSupportedException {
		BasePropertyGroup group = (BasePropertyGroup) super.clone();
		group.properties_ = new ArrayList();
		for (int i = 0; i < properties_.size(); i++) {
			Object property = properties_.get(i);
			group.properties_.add(property instanceof BasePropertyGroup
					? ((BasePropertyGroup) property).clone()
					: ((BaseSingleTypedProperty) property).clone());
		}
		return group;
	}
}
