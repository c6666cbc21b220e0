/*
 * Tells the superclass which IMS resource adapter release to use through localized display name,
 * vendor and version messages, and names the managed connection factory class. Its only difference
 * from the other subclasses is the version key.
 */
package com.ibm.j2c.ui.racustomization.ims;

import com.ibm.j2c.ui.racustomization.plugin.RACustomizationPlugin;
import com.ibm.j2c.ui.racustomization.utilities.ResourceAdapterInfo;

import org.eclipse.core.runtime.CoreException;

public class MCFCustomPropertyGroup_IMS91021 extends MCFCustomPropertyGroup_IMS {

  /**
   * Construction is left entirely to the superclass's no-argument constructor.
   */
  public MCFCustomPropertyGroup_IMS91021() throws CoreException {
    
  }

  /**
   * A new info object is returned on each call, with the version taken from
   * J2C_UI_RAC_VERSION_91021.
   */
  public ResourceAdapterInfo getResourceAdapterInfo() {
    ResourceAdapterInfo raInfo = new ResourceAdapterInfo();
    raInfo.setDisplayName(RACustomizationPlugin.getMessage("J2C_UI_RAC_DNAME_IMSResourceAdapter")); //$NON-NLS-1$
    raInfo.setVendor(RACustomizationPlugin.getMessage("J2C_UI_RAC_VENDOR_IBM")); //$NON-NLS-1$
    raInfo.setVersion(RACustomizationPlugin.getMessage("J2C_UI_RAC_VERSION_91021")); //$NON-NLS-1$
    return raInfo;
  }
  
  public String getClassName() {
    return "com.ibm.connector2.ims.ico.IMSManagedConnectionFactory";  //$NON-NLS-1$
  }
  
}
