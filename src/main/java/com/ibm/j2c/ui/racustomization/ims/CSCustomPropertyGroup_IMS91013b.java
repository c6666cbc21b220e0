/*
 * Supplies the IMS adapter description at the 91013b version key and inherits userName and
 * password handling from CSCustomPropertyGroup_IMS. getResourceAdapterInfo returns display name,
 * vendor and version message texts. getClassName tells the inherited initializer which class's
 * connection-spec properties to request from the adapter descriptor.
 */
package com.ibm.j2c.ui.racustomization.ims;

import com.ibm.j2c.ui.racustomization.plugin.RACustomizationPlugin;
import com.ibm.j2c.ui.racustomization.utilities.ResourceAdapterInfo;

import org.eclipse.core.runtime.CoreException;

/**
 * 
 * This is the CCI ConnectionSpecProperty group that add or modifies 
 * properties that are part of the IMS 9.1 release
 * 
 */
public class CSCustomPropertyGroup_IMS91013b extends CSCustomPropertyGroup_IMS {
		
	public CSCustomPropertyGroup_IMS91013b() throws CoreException {
		super();
	}

	/** 
	 * @see com.ibm.j2c.ui.racustomization.properties.RACustomizationPropertyGroup#getResourceAdapterInfo()
	 */
	public ResourceAdapterInfo getResourceAdapterInfo() {

		// A fresh ResourceAdapterInfo is built on each call; nothing is cached.
		ResourceAdapterInfo info = new ResourceAdapterInfo();
		info.setDisplayName(RACustomizationPlugin.getMessage("J2C_UI_RAC_DNAME_IMSResourceAdapter"));
		info.setVendor(RACustomizationPlugin.getMessage("J2C_UI_RAC_VENDOR_IBM"));
		info.setVersion(RACustomizationPlugin.getMessage("J2C_UI_RAC_VERSION_91013b"));
		return info;

	}

	/** 
	 * @see com.ibm.j2c.ui.racustomization.properties.RACustomizationPropertyGroup#getClassName()
	 */
	public String getClassName() {	  
		// Every IMS group here returns this name; only the version key changes.
		return "com.ibm.connector2.ims.ico.IMSConnectionSpec";
	}

}
