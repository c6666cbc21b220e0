/*
 * Stand-in for IBM's property UI framework (com.ibm.propertygroup.ui), which is not available:
 * it draws property groups with real SWT; only the members that the plug-in's UI extensions and the host call.
 */
package com.ibm.propertygroup.ui.api;

import com.ibm.propertygroup.api.IPropertyDescriptor;
import com.ibm.propertygroup.ui.utilities.PropertyUIFactory;
import com.ibm.propertygroup.ui.utilities.PropertyUIWidget;

import org.eclipse.swt.widgets.Composite;

/**
 * Draws a property whose id it is registered under.
 */
public interface IPropertyUIExtension {

	/**
	 * @param colNo number of columns of the parent's grid
	 * @return the widget drawn
	 */
	public PropertyUIWidget property2Widget(PropertyUIFactory uiFactory, Composite parent, IPropertyDescriptor property, int colNo, boolean isSubGroup);
}
