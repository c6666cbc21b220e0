/*
 * Describes one CICS ECI resource adapter level for the customization UI by filling in hooks of
 * MCFCustomPropertyGroup_CICSECI, and the constructor only chains to it. getResourceAdapterInfo
 * reports the 5102 version key, and getClassName names the managed connection factory class.
 */
package com.ibm.j2c.ui.racustomization.cicseci;

import com.ibm.j2c.ui.racustomization.plugin.RACustomizationPlugin;
import com.ibm.j2c.ui.racustomization.utilities.ResourceAdapterInfo;

import org.eclipse.core.runtime.CoreException;

public class MCFCustomPropertyGroup_CICSECI5102 extends MCFCustomPropertyGroup_CICSECI {

	public MCFCustomPropertyGroup_CICSECI5102() throws CoreException {
		super();
	}

	/** 
	 * @see com.ibm.j2c.ui.racustomization.properties.RACustomizationPropertyGroup#getResourceAdapterInfo()
	 */
	public ResourceAdapterInfo getResourceAdapterInfo() {

		// A new ResourceAdapterInfo is built on every call, with each field taken from the
		// plugin's message lookup by key.
		ResourceAdapterInfo info = new ResourceAdapterInfo();
		info.setDisplayName(RACustomizationPlugin.getMessage("J2C_UI_RAC_DNAME_ECIResourceAdapter"));
		info.setVendor(RACustomizationPlugin.getMessage("J2C_UI_RAC_VENDOR_IBM"));
		info.setVersion(RACustomizationPlugin.getMessage("J2C_UI_RAC_VERSION_5102"));
		return info;

	}

	/** 
	 * @see com.ibm.j2c.ui.racustomization.properties.RACustomizationPropertyGroup#getClassName()
	 */
	public String getClassName() {
		// Every CICS ECI group here returns this same class name; only the version key differs.
		return "com.ibm.connector2.cics.ECIManagedConnectionFactory";
	}
	
}
