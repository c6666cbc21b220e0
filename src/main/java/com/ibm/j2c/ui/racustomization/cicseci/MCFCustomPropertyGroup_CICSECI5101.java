package com.ibm.j2c.ui.racustomization.cicseci;

import com.ibm.j2c.ui.racustomization.plugin.RACustomizationPlugin;
import com.ibm.j2c.ui.racustomization.utilities.ResourceAdapterInfo;

import org.eclipse.core.runtime.CoreException;

/**
 * 
 * This is the CICSECI 5101 MCF custom property group
 * 
 *
 */

public class MCFCustomPropertyGroup_CICSECI5101 extends MCFCustomPropertyGroup_CICSECI {

	public MCFCustomPropertyGroup_CICSECI5101() throws CoreException {
		super();
	}
	
	@Override
	public ResourceAdapterInfo getResourceAdapterInfo(){
		ResourceAdapterInfo rai= new ResourceAdapterInfo();
		
		rai.setDisplayName( RACustomizationPlugin.getMessage("J2C_UI_RAC_DNAME_ECIResourceAdapter") );
		rai.setVendor( RACustomizationPlugin.getMessage("J2C_UI_RAC_VENDOR_IBM") );
		// Only this version key differs from the 5.1 factory group.
		rai.setVersion( RACustomizationPlugin.getMessage("J2C_UI_RAC_VERSION_5101") );
		
		return rai;
	}
	
	@Override
	public String getClassName() {
		// The inherited initializePropertyGroup looks up properties by this class name.
		return "com.ibm.connector2.cics.ECIManagedConnectionFactory";
	}

	
}
