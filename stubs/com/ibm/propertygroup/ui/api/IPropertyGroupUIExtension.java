/*
 * Stand-in for IBM's property UI framework (com.ibm.propertygroup.ui), which is not available:
 * it draws property groups with real SWT; only the members that the plug-in's UI extensions and the host call.
 */
package com.ibm.propertygroup.ui.api;

import com.ibm.propertygroup.api.IPropertyGroup;
import com.ibm.propertygroup.ui.utilities.PropertyUIFactory;

import java.util.ArrayList;

import org.eclipse.swt.widgets.Composite;

/**
 * Draws a property group whose id it is registered under.
 */
public interface IPropertyGroupUIExtension {

	/**
	 * @param style 2 shows basic properties, 4 expert ones
	 * @return the PropertyUIWidgets drawn
	 */
	public ArrayList generateWidgets(PropertyUIFactory uiFactory, Composite parent, IPropertyGroup propertyGroup, boolean isSubGroup, int style);
}
