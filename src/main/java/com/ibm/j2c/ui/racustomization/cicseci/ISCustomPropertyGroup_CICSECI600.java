/*
 * Identifies the ECI 6.0 InteractionSpec property group by supplying the localized adapter display
 * name, vendor and version, while property handling is inherited from the ECI base group.
 */
package com.ibm.j2c.ui.racustomization.cicseci;

import com.ibm.j2c.ui.racustomization.plugin.RACustomizationPlugin;
import com.ibm.j2c.ui.racustomization.utilities.ResourceAdapterInfo;

import org.eclipse.core.runtime.CoreException;

/**
 * 
 * This is the ECI 6.0 InteractionSpec custom property group
 *
 */
public class ISCustomPropertyGroup_CICSECI600 extends ISCustomPropertyGroup_CICSECI{

	public ISCustomPropertyGroup_CICSECI600() throws CoreException {
		super();
	}

	@Override
	public ResourceAdapterInfo getResourceAdapterInfo(){
		// Built fresh on each call from plugin message keys, so the text shown follows the
		// plugin's message lookup.
		ResourceAdapterInfo rai= new ResourceAdapterInfo();
		
		rai.setDisplayName( RACustomizationPlugin.getMessage("J2C_UI_RAC_DNAME_ECIResourceAdapter") );
		rai.setVendor( RACustomizationPlugin.getMessage("J2C_UI_RAC_VENDOR_IBM") );
		rai.setVersion( RACustomizationPlugin.getMessage("J2C_UI_RAC_VERSION_600") );
		
		
		return rai;
	}
	
	
	
	@Override
	public String getClassName() {
		return "com.ibm.connector2.cics.ECIInteractionSpec";
	}
}
