package com.ibm.j2c.ui.racustomization.cicseci;

import com.ibm.j2c.ui.racustomization.plugin.RACustomizationPlugin;
import com.ibm.j2c.ui.racustomization.utilities.ResourceAdapterInfo;

import org.eclipse.core.runtime.CoreException;

/**
 * Connection spec group for the adapter whose version text comes from J2C_UI_RAC_VERSION_6021.
 * Property handling is inherited.
 */
public class CSCustomPropertyGroup_CICSECI6021 extends CSCustomPropertyGroup_CICSECI {

	/**
	 * Constructor.
	 */
	public CSCustomPropertyGroup_CICSECI6021() throws CoreException {
		super();
	}
	
	/**
	 * This method returns the associated resource adapter information.
	 * 
	 * @return ResourceAdapterInfo
	 */
	public ResourceAdapterInfo getResourceAdapterInfo() {
		ResourceAdapterInfo info = new ResourceAdapterInfo();
 		info.setDisplayName(RACustomizationPlugin.getMessage("J2C_UI_RAC_DNAME_ECIResourceAdapter"));
 		info.setVendor(RACustomizationPlugin.getMessage("J2C_UI_RAC_VENDOR_IBM"));
 		info.setVersion(RACustomizationPlugin.getMessage("J2C_UI_RAC_VERSION_6021"));
 		return info;
	}

	/**
	 * This method returns the class of the connection spec.
	 * @return String
	 */
	public String getClassName() {
		// The inherited initializePropertyGroup looks up the connection spec properties under this
		// class name.
		return "com.ibm.connector2.cics.ECIConnectionSpec";
	}

}
