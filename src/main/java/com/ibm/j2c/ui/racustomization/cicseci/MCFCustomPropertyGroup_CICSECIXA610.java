/*
 * Describes the CICS ECI XA adapter at the 610 version key for the customization UI. It uses the
 * XA display-name key but reports the same managed connection factory class as the non-XA groups.
 * It also extends the inherited initializePropertyGroup: after the parent builds the group,
 * SocketConnectTimeout is flagged as expert when present.
 */
package com.ibm.j2c.ui.racustomization.cicseci;

import com.ibm.adapter.j2ca.api.IResourceAdapterDescriptor;
import com.ibm.j2c.ui.racustomization.plugin.RACustomizationPlugin;
import com.ibm.j2c.ui.racustomization.utilities.ResourceAdapterInfo;
import com.ibm.propertygroup.spi.BaseSingleValuedProperty;

import org.eclipse.core.runtime.CoreException;

public class MCFCustomPropertyGroup_CICSECIXA610 extends MCFCustomPropertyGroup_CICSECI {

	public MCFCustomPropertyGroup_CICSECIXA610() throws CoreException {
		super();
	}

	/** 
	 * @see com.ibm.j2c.ui.racustomization.properties.RACustomizationPropertyGroup#getResourceAdapterInfo()
	 */
	public ResourceAdapterInfo getResourceAdapterInfo() {

		// A new ResourceAdapterInfo is built on every call; only the display-name key differs from
		// the 610 group.
		ResourceAdapterInfo info = new ResourceAdapterInfo();
		info.setDisplayName(RACustomizationPlugin.getMessage("J2C_UI_RAC_DNAME_ECIXAResourceAdapter"));
		info.setVendor(RACustomizationPlugin.getMessage("J2C_UI_RAC_VENDOR_IBM"));
		info.setVersion(RACustomizationPlugin.getMessage("J2C_UI_RAC_VERSION_610"));
		return info;

	}

	/** 
	 * @see com.ibm.j2c.ui.racustomization.properties.RACustomizationPropertyGroup#getClassName()
	 */
	public String getClassName() {
		return "com.ibm.connector2.cics.ECIManagedConnectionFactory";
	}
	
	/** 
	 * @see com.ibm.j2c.ui.racustomization.properties.RACustomizationPropertyGroup#initializePropertyGroup(com.ibm.adapter.j2ca.api.IResourceAdapterDescriptor)
	 */
	protected void initializePropertyGroup(IResourceAdapterDescriptor ra) throws CoreException {

		// This runs first so the lookup below can find properties that the inherited
		// initialization adds; if the order were reversed, the null check could quietly skip the
		// flag.
		super.initializePropertyGroup(ra);
		BaseSingleValuedProperty propertyDescriptor = (BaseSingleValuedProperty) getProperty("SocketConnectTimeout");
		// Adapters whose group lacks SocketConnectTimeout pass through untouched.
		if (propertyDescriptor != null) {
			propertyDescriptor.setExpert(true);
		}
	}
}
