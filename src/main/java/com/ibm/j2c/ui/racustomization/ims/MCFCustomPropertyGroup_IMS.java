/*
 * Builds the managed connection factory property page for IMS resource adapters from the adapter's
 * descriptor. initializePropertyGroup adds a TCP/IP group and a local-option group, then walks the
 * descriptor's properties. It wraps each recognized single-valued one, matched by name ignoring
 * case, in a new property with a localized label, flags and a fixed slot in the TCP/IP, SSL or
 * main list. Other descriptors go to the main list unchanged. After the loop the SSL group is
 * nested inside TCP/IP, and the main list is added last.
 */
package com.ibm.j2c.ui.racustomization.ims;

import com.ibm.adapter.j2ca.api.IResourceAdapterDescriptor;
import com.ibm.j2c.ui.racustomization.plugin.RACustomizationPlugin;
import com.ibm.j2c.ui.racustomization.plugin.RACustomizationPluginConstants;
import com.ibm.j2c.ui.racustomization.properties.BooleanPropertyGroup;
import com.ibm.j2c.ui.racustomization.properties.MnemonicsProperty;
import com.ibm.j2c.ui.racustomization.properties.RACustomizationPropertyGroup;
import com.ibm.propertygroup.api.IPropertyDescriptor;
import com.ibm.propertygroup.api.ISingleValuedProperty;
import com.ibm.propertygroup.api.PropertyHelper;
import com.ibm.propertygroup.spi.BasePropertyType;
import com.ibm.propertygroup.spi.BaseSingleValuedProperty;

import java.util.ArrayList;

import org.eclipse.core.runtime.CoreException;

/**
 * This class contains logic for all versions of IMS resource adapters
 */
public abstract class MCFCustomPropertyGroup_IMS extends RACustomizationPropertyGroup 
{

	/**
	 * The constructor.
	 */
	public MCFCustomPropertyGroup_IMS() throws CoreException
	{
		// The same message is passed as the first two super arguments, and the description key as
		// the third.
		super(RACustomizationPlugin.getMessage("J2C_UI_RAC_MCPROPERTYGROUP_NAME"),
		      RACustomizationPlugin.getMessage("J2C_UI_RAC_MCPROPERTYGROUP_NAME"),
		      RACustomizationPlugin.getMessage("J2C_UI_RAC_MCPROPERTYGROUP_DESC"));
	}

	protected void initializePropertyGroup(IResourceAdapterDescriptor ra) throws CoreException
	{
		// With no descriptor the method returns before adding anything, so the group stays empty,
		// without even the TCP/IP and local groups.
		if (ra == null)
			return;
		
		// Properties are recognized by comparing their names as strings.

		// ************ Create main group properties ************ //

		// Connection type (TCP/IP vs local option) groups
		BooleanPropertyGroup tcpip = new BooleanPropertyGroup("TCPIPGroup_@Cust@_",
				RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_TCPIP"), 
				RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_TCPIP_DESC"),  
				true, false, true);
		// tcpip and local both get the radio-button group ID, while ssl below gets the checkbox
		// ID; the three trailing booleans differ per group and are passed through as given.
		tcpip.assignID(RACustomizationPluginConstants.RA_CUSTOMIZATION_RADIOBUTTON_PROPERTY_GROUP);

		BooleanPropertyGroup ssl = new BooleanPropertyGroup("SSLEnabledGroup_@Cust@_",
				RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_SSL"), 
				RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_SSL_DESC"),  
				false, true, false);
		ssl.assignID(RACustomizationPluginConstants.RA_CUSTOMIZATION_CHECKBOX_PROPERTY_GROUP);	
		
		BooleanPropertyGroup local = new BooleanPropertyGroup("LocalOptionGroup_@Cust@_",
				RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_LOCAL_OPTION"), 
				RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_LOCAL_OPTION_DESC"),  
				false, false, true);
		local.assignID(RACustomizationPluginConstants.RA_CUSTOMIZATION_RADIOBUTTON_PROPERTY_GROUP);
		// Add tcpip to the main group here and ssl to this in a little bit
		addProperty(tcpip);
		// Both groups are added before the descriptor is read, so they are present even when the
		// descriptor yields a null property array.
		addProperty(local);

		// The property set is looked up by the class name this group reports through getClassName.
		IPropertyDescriptor[] properties = ra.getManagedConnectionFactoryProperties(getClassName()).getProperties();
		if (properties == null)
			return;
		
		// The three lists collect the wrappers before they are placed into groups; the index given
		// to addPropertyToArrayList fixes each wrapper's order, e.g. HostName 0, PortNumber 1,
		// CM0Dedicated 2 in tcpipGroup.
		ArrayList tcpipGroup = new ArrayList();
		ArrayList mainGroup = new ArrayList();
		ArrayList sslGroup = new ArrayList();
		
		// Loop through the properties given to us
        for (int i=0; i < properties.length; i++)
		{
        	IPropertyDescriptor pd =  properties[i];

         	if (!PropertyHelper.isSingleValuedProperty(pd))  // Non-single-valued properties go directly under the main group
        		mainGroup.add(pd);
        	else
        	{
        		// The cast relies on PropertyHelper.isSingleValuedProperty having returned true
        		// for this descriptor.
        		ISingleValuedProperty svp = (ISingleValuedProperty)pd;

        		BaseSingleValuedProperty bsvp = null;
        		
        		String pName = svp.getName();
        		// classType is handed to every create call, so each wrapper keeps the adapter's
        		// own property type.
        		Class classType = svp.getPropertyType().getType();
        		
        		///////////////////////////////////
        		// First do TCPIP properties
        		///////////////////////////////////

        		if (pName.equalsIgnoreCase("HostName"))
        		{
        			// Each recognized branch follows one pattern: wrap the descriptor with a
        			// localized label and description, set required, expert or enabled flags, then
        			// place the wrapper at a fixed index.
        			bsvp = createBaseSingleValuedProperty(pd, pName,
        					RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_HOSTNAME"), 
        					RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_HOSTNAME_DESC"), 
        					classType, null);
        			bsvp.setRequired(true);

        			addPropertyToArrayList(tcpipGroup, 0, bsvp);
        		}

        		else if (pName.equalsIgnoreCase("PortNumber"))
        		{
        			bsvp = createBaseSingleValuedProperty(pd, pName,
        					RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_PORTNUMBER"), 
        					RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_PORTNUMBER_DESC"), 
        					classType, null);
        			bsvp.setRequired(true);

        			addPropertyToArrayList(tcpipGroup, 1, bsvp);
        		}

        		else if (pName.equalsIgnoreCase("CM0Dedicated"))
        		{
        			bsvp = createBaseSingleValuedProperty(pd, pName,
        					RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_CM0DEDICATED"), 
        					RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_CM0DEDICATED_DESC"), 
        					classType, null);
        			bsvp.setExpert(true);

        			addPropertyToArrayList(tcpipGroup, 2, bsvp);
        		}

        		///////////////////////////////////
        		// Next do SSL properties
        		///////////////////////////////////

        		else if (pName.equalsIgnoreCase("SSLEnabled"))
        		{
        			bsvp = createBaseSingleValuedProperty(pd, pName,
        					RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_SSL"), 
        					RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_SSL_DESC"), 
        					classType, null);
        			bsvp.setExpert(true);
        			// Giving the wrapper a value here means the later copy of the adapter's
        			// current value, which runs only while the wrapper has no value, does not
        			// apply to SSLEnabled.
        			bsvp.setValue(Boolean.FALSE);// boolean property starts out as false

        			// Slot 0 matters: after the loop the first element of sslGroup becomes the SSL
        			// group's boolean property.
        			addPropertyToArrayList(sslGroup, 0, bsvp);
        		}
        		
        		else if (pName.equalsIgnoreCase("SSLKeyStoreName"))
        		{
        			bsvp = createBaseSingleValuedProperty(pd, pName,
        					RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_KEYSTORE_NAME"), 
        					RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_KEYSTORE_NAME_DESC"), 
        					classType, null);
        			bsvp.setExpert(true);
        			// Because the wrapper is disabled, the adapter's current value is not copied
        			// into it after the branch, since that copy requires isEnabled.
        			bsvp.setEnabled(false);		// Assume SSL by default is not enabled

        			addPropertyToArrayList(sslGroup, 1, bsvp);    // place 1 below the box      			
        		}

        		else if (pName.equalsIgnoreCase("SSLKeyStorePassword"))
        		{
        			bsvp = createBaseSingleValuedProperty(pd, pName,
        					RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_KEYSTORE_PASSWORD"), 
        					RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_KEYSTORE_PASSWORD_DESC"), 
        					classType, null);
        			bsvp.setExpert(true);
        			bsvp.setEnabled(false);		// Assume SSL by default is not enabled

        			// The cast assumes the wrapper's property type is a BasePropertyType; marking
        			// it sensitive is done for both password fields and the default Password.
        			BasePropertyType bpt = (BasePropertyType)bsvp.getPropertyType();
        			bpt.setSensitive(true);
        			
        			addPropertyToArrayList(sslGroup, 2, bsvp);    // Below slot 1
        		}

        		else if (pName.equalsIgnoreCase("SSLTrustStoreName"))
        		{
        			bsvp = createBaseSingleValuedProperty(pd, pName,
        					RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_TRUSTSTORE_NAME"), 
        					RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_TRUSTSTORE_NAME_DESC"), 
        					classType, null);
        			bsvp.setExpert(true);
        			bsvp.setEnabled(false);		// Assume SSL by default is not enabled

        			addPropertyToArrayList(sslGroup, 3, bsvp);    // Below slot 2
        		}

        		else if (pName.equalsIgnoreCase("SSLTrustStorePassword"))
        		{
        			bsvp = createBaseSingleValuedProperty(pd, pName,
        					RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_TRUSTSTORE_PASSWORD"), 
        					RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_TRUSTSTORE_PASSWORD_DESC"), 
        					classType, null);
        			bsvp.setExpert(true);
        			bsvp.setEnabled(false);		// Assume SSL by default is not enabled

        			BasePropertyType bpt = (BasePropertyType)bsvp.getPropertyType();
        			bpt.setSensitive(true);
        			
        			addPropertyToArrayList(sslGroup, 4, bsvp);    // Below slot 3       			
        		}
	
        		else if (pName.equalsIgnoreCase("SSLEncryptionType"))
        		{
        			bsvp = createBaseSingleValuedProperty(pd, pName,
        					RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_ENCRYPTION_TYPE"), 
        					RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_ENCRYPTION_TYPE_DESC"), 
        					classType, null);
        			bsvp.setExpert(true);
        			
        			// Since the wrapper gets its own default here, the adapter's default is not
        			// copied in after the branch, because that copy runs only when the wrapper has
        			// none.
        			String[] s = new String[]{"Weak", "Strong"};		// Weak must be default
        			bsvp.setValidValues(s);
        			bsvp.setDefaultValue(s[0]);
        			
        			bsvp.setEnabled(false);		// Assume SSL by default is not enabled

        			addPropertyToArrayList(sslGroup, 5, bsvp);    // Below slot 4       			
        		}

        		///////////////////////////////////
        		// LOCAL OPTIONS last
        		///////////////////////////////////

        		else if (pName.equalsIgnoreCase("IMSConnectName"))
        		{
        			// IMSConnectName is not slotted into a list; it goes straight into the local
        			// group, required but disabled until the local option is chosen.
        			bsvp = createBaseSingleValuedProperty(pd, pName,
        					RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_CONNECTION_NAME"), 
        					RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_CONNECTION_NAME_DESC"), 
        					classType, null);
        			bsvp.setRequired(true);
        			bsvp.setEnabled(false);			// by default they don't choose native

        			local.addProperty(bsvp);
        		}

        		///////////////////////////////////
        		// MAIN GROUP
        		///////////////////////////////////

        		else if (pName.equalsIgnoreCase("UserName"))
        		{
        			bsvp = createBaseSingleValuedProperty(pd, pName,
        					RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_DEFAULT_USER_NAME"), 
        					RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_DEFAULT_USER_NAME_DESC"), 
        					classType, null);
        			bsvp.setExpert(true);

        			// Main group order is TraceLevel 0, UserName 1, Password 2, GroupName 3,
        			// DataStoreName 4, TransactionResourceRegistration 5, MFSXMIRepositoryID 6,
        			// MFSXMIRepositoryURI 7; unrecognized descriptors are appended as they are
        			// met.
        			addPropertyToArrayList(mainGroup, 1, bsvp);
        		}

        		else if (pName.equalsIgnoreCase("Password"))
        		{
        			bsvp = createBaseSingleValuedProperty(pd, pName,
        					RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_DEFAULT_PASSWORD"), 
        					RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_DEFAULT_PASSWORD_DESC"), 
        					classType, null);
        			bsvp.setExpert(true);
        			BasePropertyType bpt = (BasePropertyType)bsvp.getPropertyType();
        			bpt.setSensitive(true);

        			addPropertyToArrayList(mainGroup, 2, bsvp);
        		}

        		else if (pName.equalsIgnoreCase("GroupName"))
        		{
        			bsvp = createBaseSingleValuedProperty(pd, pName,
        					RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_DEFAULT_GROUP_NAME"), 
        					RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_DEFAULT_GROUP_NAME_DESC"), 
        					classType, null);
        			bsvp.setExpert(true);

        			addPropertyToArrayList(mainGroup, 3, bsvp);
        		}

        		else if (pName.equalsIgnoreCase("DataStoreName"))
        		{
        			bsvp = createBaseSingleValuedProperty(pd, pName,
        					RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_DATASTORENAME"), 
        					RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_DATASTORENAME_DESC"), 
        					classType, null);
        			bsvp.setRequired(true);

        			addPropertyToArrayList(mainGroup, 4, bsvp);
        		}

        		else if (pName.equalsIgnoreCase("TraceLevel"))
        		{
                    // createMnemonicsProperty is used here instead of the base wrapper because the
                    // casts to MnemonicsProperty below require that type.
                    bsvp = createMnemonicsProperty(pd, pName,
                                        RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_TRACE_LEVEL"), 
                                        RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_TRACE_LEVEL_DESC"), 
                                        classType, null);
   			        bsvp.setExpert(true);
        			// Trace levels are limited to the integers 0 through 3.
        			Integer[] values = new Integer[]{new Integer(0),new Integer(1),
			    							         new Integer(2),new Integer(3)};
   			        bsvp.setValidValues(values);
        			
        			// Take the default from the adapter's own property definition
        			Object obj = svp.getPropertyType().getDefaultValue();
        			// The adapter's default is turned into an Integer through its text, e.g. a
        			// default of "2" or Integer 2 gives Integer(2); text that is not an integer
        			// makes the Integer constructor throw NumberFormatException.
        			if (obj != null)
        				bsvp.setDefaultValue(new Integer(obj.toString()));
        			
			        // The mnemonics are kept in the same order as values, so the label at index i
			        // names trace level i, e.g. index 1 labels value 1.
			        ArrayList mnemonics = new ArrayList(4);
			        mnemonics.add("RAS_TRACE_OFF (0)");
			        mnemonics.add("RAS_TRACE_ERROR_EXCEPTION (1)");
			        mnemonics.add("RAS_TRACE_ENTRY_EXIT (2)");
			        mnemonics.add("RAS_TRACE_INTERNAL (3)");

			        ((MnemonicsProperty)bsvp).setMnemonics(mnemonics);
			        
			        // propValues copies values in order, pairing each value with the mnemonic at
			        // the same index.
			        ArrayList propValues = new ArrayList(values.length);
			        for (int ii=0;ii<values.length;ii++)
			        	propValues.add(values[ii]);
			        ((MnemonicsProperty)bsvp).setPropertyValues(propValues);

			        // The trace level ID is assigned in addition to the wrapper's placement at
			        // slot 0 of the main group.
			        bsvp.assignID(RACustomizationPluginConstants.RA_CUSTOMIZATION_TRACE_LEVEL_PROPERTY);
        			addPropertyToArrayList(mainGroup, 0, bsvp);
        		}

        		else if (pName.equalsIgnoreCase("TransactionResourceRegistration"))
        		{
        			bsvp = createBaseSingleValuedProperty(pd, pName,
        					RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_TRANSACTION_RESOURCE_REGISTRATION"), 
        					RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_TRANSACTION_RESOURCE_REGISTRATION_DESC"), 
        					classType, null);
        			bsvp.setExpert(true);
        			
        			// Dynamic, s[1], is the default; as with SSLEncryptionType, this blocks the
        			// adapter's default from being copied in later.
        			String[] s = new String[]{"Static", "Dynamic"};
        			bsvp.setValidValues(s);
        			bsvp.setDefaultValue(s[1]);

        			addPropertyToArrayList(mainGroup, 5, bsvp);
        		}

        		
        		else if (pName.equalsIgnoreCase("MFSXMIRepositoryID"))
        		{
        			bsvp = createBaseSingleValuedProperty(pd, pName,
        					RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_MFS_XMI_REPOSITORY_ID"), 
        					RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_MFS_XMI_REPOSITORY_ID_DESC"), 
        					classType, null);
        			bsvp.setExpert(true);

        			addPropertyToArrayList(mainGroup, 6, bsvp);
        		}

        		else if (pName.equalsIgnoreCase("MFSXMIRepositoryURI"))
        		{
        			bsvp = createBaseSingleValuedProperty(pd, pName,
        					RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_MFS_XMI_REPOSITORY_URI"), 
        					RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_MFS_XMI_REPOSITORY_URI_DESC"), 
        					classType, null);
        			bsvp.setExpert(true);

        			addPropertyToArrayList(mainGroup, 7, bsvp);
        		}

        		///////////////////////////////////
        		// Unrecognized properties go into the main group unchanged
        		///////////////////////////////////
       
        		else
        		{
        			// continue is needed because bsvp is still null here, and the default and
        			// value copying below would dereference it.
        			mainGroup.add(pd);
        			continue;
        		}

        		// Defaults are copied only when the branch set none itself, e.g. HostName takes
        		// the adapter's default while SSLEncryptionType keeps Weak.
        		Object defaultValue = svp.getPropertyType().getDefaultValue();
    			if (defaultValue != null && bsvp.getPropertyType().getDefaultValue() == null)	
    				bsvp.setDefaultValue(defaultValue);

    			// The adapter's current value is copied only into enabled, still-empty wrappers,
    			// so the disabled SSL fields and IMSConnectName start blank, and SSLEnabled keeps
    			// FALSE.
    			Object obj = svp.getValue();
    			if (obj != null && bsvp.isEnabled() && bsvp.getValue() == null)	
    				bsvp.setValue(obj);
        	}
		}

        // Now that the tcpipGroup ArrayList has all it's BSVPs (in correct order) put them into the main group
        addPropertyToGroup(tcpipGroup, tcpip);

        // Nest ssl under tcpip and make the SSLEnabled property its boolean property
        tcpip.addProperty(ssl);
        // ssl is attached to tcpip only after tcpipGroup's wrappers, so it comes after HostName,
        // PortNumber and CM0Dedicated.
        addPropertyToGroup(sslGroup, ssl);
        // When the adapter has no SSL-named properties, sslGroup is empty and ssl gets no boolean
        // property.
        if (sslGroup.size() > 0)
        	ssl.setBooleanProperty((ISingleValuedProperty)sslGroup.get(0));

        // The main list goes into this group after tcpip and local, so its properties follow those
        // two groups.
        addPropertyToGroup(mainGroup);
	}
}
