/*
 * Stand-in for IBM's property UI framework (com.ibm.propertygroup.ui), which is not available:
 * it draws property groups with real SWT; only the members that the plug-in's UI extensions and the host call.
 */
package com.ibm.propertygroup.ui.utilities;

import com.ibm.propertygroup.api.IProperty;
import com.ibm.propertygroup.api.IPropertyDescriptor;
import com.ibm.propertygroup.api.ISingleValuedProperty;
import com.ibm.propertygroup.api.PropertyHelper;

/**
 * Reads the flags and names of properties for drawing.
 */
public class PropertyUtil {

	public static boolean isExpert(IPropertyDescriptor property) {
		return PropertyHelper.isSingleTypedProperty(property) && ((IProperty) property).getPropertyType().isExpert();
	}

	/** @return whether the property is drawn: a single-valued property that is not hidden */
	public static boolean isUISupportedProperty(IPropertyDescriptor property) {
		return PropertyHelper.isSingleValuedProperty(property) && !((ISingleValuedProperty) property).getPropertyType().isHidden();
	}

	/** @return the name that help context ids of the property end with */
	public static String getPropertyNameForHelp(IPropertyDescriptor property) {
		return property.getName();
	}
}
