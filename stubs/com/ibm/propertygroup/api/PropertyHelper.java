/*
 * Stand-in for IBM's property group framework (com.ibm.propertygroup.api), which is not available:
 * only the members that the plug-in and the host call.
 */
package com.ibm.propertygroup.api;

/**
 * Tells the kinds of property descriptors apart.
 */
public class PropertyHelper {

	public static boolean isPropertyGroup(IPropertyDescriptor descriptor) {
		return descriptor instanceof IPropertyGroup;
	}

	public static boolean isSingleValuedProperty(IPropertyDescriptor descriptor) {
		return descriptor instanceof ISingleValuedProperty;
	}

	public static boolean isSingleTypedProperty(IPropertyDescriptor descriptor) {
		return descriptor instanceof IProperty;
	}
}
