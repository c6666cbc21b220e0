/*
 * Supplies the identity of one IMS connection-spec property group level, reusing all group
 * behavior inherited from the parent class. It adds only the adapter's display name, vendor and
 * version, plus the target class name.
 */
package com.ibm.j2c.ui.racustomization.ims;

import com.ibm.j2c.ui.racustomization.plugin.RACustomizationPlugin;
import com.ibm.j2c.ui.racustomization.utilities.ResourceAdapterInfo;

import org.eclipse.core.runtime.CoreException;

public class CSCustomPropertyGroup_IMS91022a extends CSCustomPropertyGroup_IMS {

	/**
	 * Constructor.
	 * 
	 * @throws CoreException
	 */
	public CSCustomPropertyGroup_IMS91022a() throws CoreException {
		super();
	}

	public ResourceAdapterInfo getResourceAdapterInfo() {
		ResourceAdapterInfo raInfo = new ResourceAdapterInfo();
		raInfo.setDisplayName(RACustomizationPlugin
				.getMessage("J2C_UI_RAC_DNAME_IMSResourceAdapter"));
		raInfo.setVendor(RACustomizationPlugin.getMessage("J2C_UI_RAC_VENDOR_IBM"));
		// The version text comes from its own message key, which is the only point where this
		// class differs from the 91022b group.
		raInfo.setVersion(RACustomizationPlugin
				.getMessage("J2C_UI_RAC_VERSION_91022a"));
		return raInfo;
	}

	public String getClassName() {
		// Fully qualified class name returned as a literal; the marker keeps it out of string
		// externalization.
		return "com.ibm.connector2.ims.ico.IMSConnectionSpec"; //$NON-NLS-1$
	}
}
