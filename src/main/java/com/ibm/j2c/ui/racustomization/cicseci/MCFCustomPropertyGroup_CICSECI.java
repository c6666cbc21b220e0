package com.ibm.j2c.ui.racustomization.cicseci;

import com.ibm.adapter.j2ca.api.IResourceAdapterDescriptor;
import com.ibm.j2c.ui.racustomization.plugin.RACustomizationPlugin;
import com.ibm.j2c.ui.racustomization.properties.RACustomizationPropertyGroup;
import com.ibm.propertygroup.api.IPropertyDescriptor;
import com.ibm.propertygroup.api.ISingleValuedProperty;
import com.ibm.propertygroup.api.PropertyChangeEvent;
import com.ibm.propertygroup.api.PropertyHelper;
import com.ibm.propertygroup.spi.BasePropertyGroup;
import com.ibm.propertygroup.spi.BasePropertyType;
import com.ibm.propertygroup.spi.BaseSingleValuedProperty;

import java.util.ArrayList;

import org.eclipse.core.runtime.CoreException;

/**
 * 
 * This is the CICSECI MCF custom property group
 * 
 *
 */

public abstract class MCFCustomPropertyGroup_CICSECI extends RACustomizationPropertyGroup {

	/**
	 * Kept so propertyChange can link the two properties. Both stay null when the adapter has no
	 * TPNName or TranName property.
	 */
	BaseSingleValuedProperty tpnName_;
	BaseSingleValuedProperty tranName_;
	
	/**
	 * The group name and the display name both come from the same message key.
	 */
	public MCFCustomPropertyGroup_CICSECI() throws CoreException {
		super(
				RACustomizationPlugin.getMessage("J2C_UI_RAC_MCPROPERTYGROUP_NAME"),
				RACustomizationPlugin.getMessage("J2C_UI_RAC_MCPROPERTYGROUP_NAME"),
				RACustomizationPlugin.getMessage("J2C_UI_RAC_MCPROPERTYGROUP_DESC") 
	    );
	}

	/**
	 * Initializes the property group from the managed connection factory properties of the resource adapter.
	 * 
	 * The CICS ECI specific properties get customized names and descriptions and are sorted into the
	 * "Server Settings", "User Verification" and "Security" groups or kept at the top level; any other
	 * property is kept unchanged.
	 */
	@Override
	protected void initializePropertyGroup(IResourceAdapterDescriptor ra)throws CoreException {

		// A null adapter or a null property array leaves the group without any properties.
		if(ra == null){
			return;
		}
		
		// The subclass's getClassName selects which managed connection factory properties are read
		// from the descriptor.
		IPropertyDescriptor[] properties = ra.getManagedConnectionFactoryProperties(getClassName()).getProperties();
		
		if(properties == null){
			return;
		}

		//Create server settings, security settings and user verification groups
		BasePropertyGroup serverSettings = new BasePropertyGroup(
				"Server_@Cust@_",
				RACustomizationPlugin.getMessage("J2C_UI_RAC_GROUP_NAME_SERVER_SETTINGS"),
				"Server settings"
		);
		
		BasePropertyGroup userVerification = new BasePropertyGroup(
				"UserVerification_@Cust@_",
				RACustomizationPlugin.getMessage("J2C_UI_RAC_GROUP_NAME_USER_VERIFICATION"),
				"Suppy a user name and password to connect"
		);
		
		BasePropertyGroup security = new BasePropertyGroup(
				"Security_@Cust@_",
				RACustomizationPlugin.getMessage("J2C_UI_RAC_GROUP_NAME_SECURITY"),
				"Security"
		);
		
		ArrayList/*IPropertyDescriptor*/ newProperties = new ArrayList();
		ArrayList/*IPropertyDescriptor*/ serverProperties = new ArrayList();

		//Iterate over the inherited properties, adding them to this new properties array if they should be exposed at the top-level of the wizard.
		for (int i = 0; i < properties.length; i++) {
			IPropertyDescriptor property = properties[i];
			
			//Don't tweak Folders
			if(!PropertyHelper.isSingleValuedProperty(property)){
				newProperties.add(property);
				continue;
			}
			
			ISingleValuedProperty svp = (ISingleValuedProperty) property;
			String pName = svp.getName();
			BaseSingleValuedProperty propertyDescriptor;
			Class classType = svp.getPropertyType().getType();

			//Create property based on type
			if(pName.equalsIgnoreCase("ServerName")){
				propertyDescriptor = createBaseSingleValuedProperty(property, pName, RACustomizationPlugin.getMessage("J2C_UI_RAC_SERVERNAME"),
						RACustomizationPlugin.getMessage("J2C_UI_RAC_SERVERNAME_DESC"), classType, null);
				
				addPropertyToArrayList(serverProperties, 1, propertyDescriptor);
			}
			else if(pName.equalsIgnoreCase("ConnectionURL")){
				propertyDescriptor = createBaseSingleValuedProperty(property, pName, RACustomizationPlugin.getMessage("J2C_UI_RAC_CONNECTIONURL"),
						RACustomizationPlugin.getMessage("J2C_UI_RAC_CONNECTIONURL_DESC"), classType, null);
				propertyDescriptor.setRequired(true);
				// ConnectionURL is given position 0, ServerName 1 and PortNumber 2 within the
				// server settings group.
				addPropertyToArrayList(serverProperties, 0, propertyDescriptor);
			}
			else if(pName.equalsIgnoreCase("UserName")){
				propertyDescriptor = createBaseSingleValuedProperty(property, pName, RACustomizationPlugin.getMessage("J2C_UI_RAC_USERNAME"),
						RACustomizationPlugin.getMessage("J2C_UI_RAC_USERNAME_DESC"), classType, null);
				userVerification.addProperty(propertyDescriptor);
			}
			else if(pName.equalsIgnoreCase("Password")){
				propertyDescriptor = createBaseSingleValuedProperty(property, pName, RACustomizationPlugin.getMessage("J2C_UI_RAC_PASSWORD"),
						RACustomizationPlugin.getMessage("J2C_UI_RAC_PASSWORD_DESC"), classType, null);
				((BasePropertyType)propertyDescriptor.getPropertyType()).setSensitive(true);
				userVerification.addProperty(propertyDescriptor);
			}
			else if(pName.equalsIgnoreCase("PortNumber")){
				propertyDescriptor = createBaseSingleValuedProperty(property, pName, RACustomizationPlugin.getMessage("J2C_UI_RAC_PORTNUMBER"),
						RACustomizationPlugin.getMessage("J2C_UI_RAC_PORTNUMBER_DESC"), classType, null);			
				addPropertyToArrayList(serverProperties, 2, propertyDescriptor);
			}
			else if(pName.equalsIgnoreCase("ClientSecurity")){
				propertyDescriptor = createBaseSingleValuedProperty(property, pName, RACustomizationPlugin.getMessage("J2C_UI_RAC_CLIENTSECURITY"),
						RACustomizationPlugin.getMessage("J2C_UI_RAC_CLIENTSECURITY_DESC"), classType, null);			
				propertyDescriptor.setExpert(true);
				
				//add to security settings property group
				security.addProperty(propertyDescriptor);
			}
			else if(pName.equalsIgnoreCase("ServerSecurity")){
				propertyDescriptor = createBaseSingleValuedProperty(property, pName, RACustomizationPlugin.getMessage("J2C_UI_RAC_SERVERSECURITY"),
						RACustomizationPlugin.getMessage("J2C_UI_RAC_SERVERSECURITY_DESC"), classType, null);			
				
				propertyDescriptor.setExpert(true);

				//add to security settings property group
				security.addProperty(propertyDescriptor);
			}
			else if(pName.equalsIgnoreCase("KeyRingClass")){
				propertyDescriptor = createBaseSingleValuedProperty(property, pName, RACustomizationPlugin.getMessage("J2C_UI_RAC_KEYRINGCLASS"),
						RACustomizationPlugin.getMessage("J2C_UI_RAC_KEYRINGCLASS_DESC"), classType, null);			
				
				propertyDescriptor.setExpert(true);

				//add to security settings property group
				security.addProperty(propertyDescriptor);
			}
			else if(pName.equalsIgnoreCase("KeyRingPassword")){
				propertyDescriptor = createBaseSingleValuedProperty(property, pName, RACustomizationPlugin.getMessage("J2C_UI_RAC_KEYRINGPASSWORD"),
						RACustomizationPlugin.getMessage("J2C_UI_RAC_KEYRINGPASSWORD_DESC"), classType, null);			
				
				propertyDescriptor.setExpert(true);
				((BasePropertyType)propertyDescriptor.getPropertyType()).setSensitive(true);

				//add to security settings property group
				security.addProperty(propertyDescriptor);
			}
			else if(pName.equalsIgnoreCase("TranName")){
				propertyDescriptor = createBaseSingleValuedProperty(property, pName, RACustomizationPlugin.getMessage("J2C_UI_RAC_TRANNAME"),
						RACustomizationPlugin.getMessage("J2C_UI_RAC_TRANNAME_DESC"), classType, null);
				propertyDescriptor.setExpert(true);
				
				// At the top level, TraceLevel is given position 0, TPNName 1 and TranName 2. The
				// subgroups added after the loop take positions 0, 1 and 3.
				addPropertyToArrayList(newProperties, 2, propertyDescriptor);

				tranName_ = propertyDescriptor;
			}
			else if(pName.equalsIgnoreCase("TPNName")){
				propertyDescriptor = createBaseSingleValuedProperty(property, pName, RACustomizationPlugin.getMessage("J2C_UI_RAC_TPNNAME"),
						RACustomizationPlugin.getMessage("J2C_UI_RAC_TPNNAME_DESC"), classType, null);
				// Registered so that a TPNName value clears and disables TranName.
				propertyDescriptor.addPropertyChangeListener(this);
				propertyDescriptor.setExpert(true);

				addPropertyToArrayList(newProperties, 1, propertyDescriptor);

				tpnName_ = propertyDescriptor;
			}
			else if(pName.equalsIgnoreCase("TraceLevel")){
				propertyDescriptor = createBaseSingleValuedProperty(property, pName, RACustomizationPlugin.getMessage("J2C_UI_RAC_TRACELEVEL"),
						RACustomizationPlugin.getMessage("J2C_UI_RAC_TRACELEVEL_DESC"), classType, null);
				
				//Set the valid values of TraceLevel
				Integer[] values = {new Integer(0), new Integer(1), new Integer(2), new Integer(3)};
				propertyDescriptor.setValidValues(values);
				propertyDescriptor.setExpert(true);

				addPropertyToArrayList(newProperties, 0, propertyDescriptor);
			}
			//if we didn't recognise the property, leave it with the default values
			else{
				newProperties.add(property);
				continue;
			}
			
			//Now set its value/default value
			Object value = svp.getPropertyType().getDefaultValue();
			if(value != null && propertyDescriptor.getPropertyType().getDefaultValue() == null){
				propertyDescriptor.setDefaultValue(value);
			}
			
			value = svp.getValue();
			if(value != null && propertyDescriptor.isEnabled()){
				if(propertyDescriptor.getValue() == null){
					propertyDescriptor.setValue(value);
				}
			}
		}
		
		//Finally add server settings, user verification and security subgroups
		addPropertyToGroup(serverProperties, serverSettings);
		addPropertyToArrayList(newProperties, 0, serverSettings);
		addPropertyToArrayList(newProperties, 1, userVerification);
		
		//Security folder
		addPropertyToArrayList(newProperties, 3, security);

		//Now add the new properties to the group
		addPropertyToGroup(newProperties);
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
        // TPNName and TranName are looked up again by name in the clone. This way the listener and
        // the TranName updates act on the clone's own descriptors, not on the original's.
        MCFCustomPropertyGroup_CICSECI group = (MCFCustomPropertyGroup_CICSECI)super.clone();

        group.tpnName_ = (BaseSingleValuedProperty)group.getProperty("TPNName");
        group.tranName_ = (BaseSingleValuedProperty)group.getProperty("TranName");
        
        //if we did find a TPNName, add listener
        if( group.tpnName_ != null ){
        	group.tpnName_.addPropertyChangeListener(group);
        }
        
        return group;
	}

	/* (non-Javadoc)
	 * @see com.ibm.propertygroup.api.IPropertyChangeListener#propertyChange(com.ibm.propertygroup.api.PropertyChangeEvent)
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		
		// Only type 0, a value change, is handled. Other change types are ignored.
		int type = evt.getPropertyChangeType();
			
		switch(type){
			//value change
			case 0:
				Object source = evt.getSource();
				
				//if the source of the event was a TPNName
				if(source == tpnName_){
					//if the value isn't null disable and remove value from TranName
					Object value = evt.getNewValue();
					// A non-null TPNName clears and disables TranName. Setting TPNName back to
					// null re-enables TranName but does not restore its earlier value.
					if(value != null){
						if(tranName_.isEnabled()){
							try {
								tranName_.setValue(null);
								tranName_.setEnabled(false);
							} catch (Exception e) {
							}
						}
					}
					//else reenable TranName
					else{
						tranName_.setEnabled(true);
					}
				}
			break;
		}
	}
}
