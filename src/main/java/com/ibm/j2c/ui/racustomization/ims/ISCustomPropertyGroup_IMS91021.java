/*
 * Describes a Java connector resource adapter for this version-specific interaction spec property
 * group. It gives fixed display name and vendor keys and its own version key, and reuses the IMS
 * interaction spec class name.
 */
package com.ibm.j2c.ui.racustomization.ims;

import com.ibm.j2c.ui.racustomization.plugin.RACustomizationPlugin;
import com.ibm.j2c.ui.racustomization.utilities.ResourceAdapterInfo;

import org.eclipse.core.runtime.CoreException;

public class ISCustomPropertyGroup_IMS91021 extends ISCustomPropertyGroup_IMS
{
	public ISCustomPropertyGroup_IMS91021() throws CoreException
	{
		super();
	}

  	public ResourceAdapterInfo getResourceAdapterInfo()
  	{
		// A new ResourceAdapterInfo is built on each call, and every field comes from
		// RACustomizationPlugin.getMessage with a fixed key.
		ResourceAdapterInfo raInfo = new ResourceAdapterInfo();
		raInfo.setDisplayName(RACustomizationPlugin.getMessage("J2C_UI_RAC_DNAME_IMSResourceAdapter"));
		raInfo.setVendor(RACustomizationPlugin.getMessage("J2C_UI_RAC_VENDOR_IBM"));
		raInfo.setVersion(RACustomizationPlugin.getMessage("J2C_UI_RAC_VERSION_91021"));
		return raInfo;
  	}

	/**
	 * The class name is the same in all five variants here; only the version key in
	 * getResourceAdapterInfo differs between them.
	 */
	public String getClassName()
	{
		return "com.ibm.connector2.ims.ico.IMSInteractionSpec";
	}
}
