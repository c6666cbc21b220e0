/*
 * Stand-in for IBM's property UI framework (com.ibm.propertygroup.ui), which is not available:
 * it draws property groups with real SWT; only the members that the plug-in's UI extensions and the host call.
 */
package com.ibm.propertygroup.ui.internal.utilities;

import com.ibm.propertygroup.api.IPropertyDescriptor;
import com.ibm.propertygroup.api.IPropertyGroup;
import com.ibm.propertygroup.api.PropertyHelper;
import com.ibm.propertygroup.ui.utilities.PropertyUtil;

/**
 * Counts the properties of groups.
 */
public class PropertyUIHelper {

	private static PropertyUIHelper Instance_ = new PropertyUIHelper();

	public static PropertyUIHelper instance() {
		return Instance_;
	}

	/**
	 * @param localRuntime not used here
	 * @param no count to start from
	 * @return no plus the number of basic (not expert) properties drawn for the group and its nested groups
	 */
	public int getNumberOfProperties(IPropertyGroup group, boolean localRuntime, int no) {
		IPropertyDescriptor[] properties = group.getProperties();
		for (int i = 0; i < properties.length; i++) {
			if (PropertyHelper.isPropertyGroup(properties[i])) {
				no = getNumberOfProperties((IPropertyGroup) properties[i], localRuntime, no);
			} else if (PropertyUtil.isUISupportedProperty(properties[i]) && !PropertyUtil.isExpert(properties[i])) {
				no++;
			}
		}
		return no;
	}
}
