/*
 * Identifies the ECI XA 610 InteractionSpec property group; property handling is inherited from
 * the ECI base group, and only the adapter identity and class name are supplied here.
 */
package com.ibm.j2c.ui.racustomization.cicseci;

import com.ibm.j2c.ui.racustomization.plugin.RACustomizationPlugin;
import com.ibm.j2c.ui.racustomization.utilities.ResourceAdapterInfo;

import org.eclipse.core.runtime.CoreException;

public class ISCustomPropertyGroup_CICSECIXA610 extends
		ISCustomPropertyGroup_CICSECI {

	public ISCustomPropertyGroup_CICSECIXA610() throws CoreException {
		super();
	}

	@Override
	public ResourceAdapterInfo getResourceAdapterInfo() {
		ResourceAdapterInfo rai= new ResourceAdapterInfo();
		
		// The XA display name key separates this from the 610 group, which shares this version
		// key.
		rai.setDisplayName( RACustomizationPlugin.getMessage("J2C_UI_RAC_DNAME_ECIXAResourceAdapter") );
		rai.setVendor( RACustomizationPlugin.getMessage("J2C_UI_RAC_VENDOR_IBM") );
		rai.setVersion( RACustomizationPlugin.getMessage("J2C_UI_RAC_VERSION_610") );
				
		return rai;
	}

	@Override
	public String getClassName() {
		return "com.ibm.connector2.cics.ECIInteractionSpec";
	}

}
