/*
 * Builds a property group of connection-factory settings for the IMS resource adapter whose
 * version is named by the J2C_UI_RAC_VERSION_221 message, and fills it once from the constructor.
 * It finds the matching connector through RACustomizationHelper. Each of the connector's config
 * properties becomes a single-valued descriptor whose type is resolved from a class name.
 * HostName, PortNumber and DataStoreName are marked required and moved to the front, and every
 * other property is marked expert.
 */
package com.ibm.j2c.ui.racustomization.ims;

import com.ibm.etools.jca.ConfigProperty;
import com.ibm.etools.jca.Connector;
import com.ibm.j2c.ui.racustomization.plugin.RACustomizationPlugin;
import com.ibm.j2c.ui.racustomization.utilities.RACustomizationHelper;
import com.ibm.propertygroup.api.IPropertyDescriptor;
import com.ibm.propertygroup.spi.BasePropertyGroup;
import com.ibm.propertygroup.spi.BaseSingleValuedProperty;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class MCFCustomPropertyGroup_IMS221 extends BasePropertyGroup {

  public MCFCustomPropertyGroup_IMS221() throws CoreException {
    super(RACustomizationPlugin.getMessage("J2C_UI_RAC_MCPROPERTYGROUP_NAME"), //$NON-NLS-1$
      RACustomizationPlugin.getMessage("J2C_UI_RAC_MCPROPERTYGROUP_NAME"), //$NON-NLS-1$
      RACustomizationPlugin.getMessage("J2C_UI_RAC_MCPROPERTYGROUP_DESC")); //$NON-NLS-1$
    // The group is filled during construction, so callers get a populated group at once; a failed
    // type lookup aborts construction with the CoreException.
    initializePropertyGroup();
  }

  /**
   * Returns quietly and adds nothing when the connector or its property list is missing, leaving
   * the group empty; it throws only when a property's type name cannot be loaded.
   */
  private void initializePropertyGroup() throws CoreException {
    
   
    // Gets the IMS resource adapter connector
    Connector con = RACustomizationHelper.instance().getConnector(RACustomizationPlugin.getMessage("J2C_UI_RAC_DNAME_IMSResourceAdapter"), //$NON-NLS-1$
      RACustomizationPlugin.getMessage("J2C_UI_RAC_VENDOR_IBM_IMS"), //$NON-NLS-1$
      RACustomizationPlugin.getMessage("J2C_UI_RAC_VERSION_221") //$NON-NLS-1$ 
      );
       
    if (con == null) {
      return;
    }
    
    List propsList = con.getResourceAdapter().getConfigProperties();

    if (propsList == null) {
      return;
    }

    ArrayList pdArray = new ArrayList();

    for (int i = 0; i < propsList.size(); i++) {

      ConfigProperty configProperty = (ConfigProperty) propsList.get(i);

      Class type;
      BaseSingleValuedProperty propDesc;

      try {
        // The type string must be a loadable class name such as java.lang.String; a failure is
        // rewrapped as an ERROR status under the plugin id, keeping the original message.
        type = Class.forName(configProperty.getType());
      } catch (ClassNotFoundException e) {
        Status s = new Status(IStatus.ERROR, RACustomizationPlugin.ID, IStatus.ERROR, e.getMessage(), null);
        throw new CoreException(s);
      }

      // Required properties are inserted at the front of the list
      int slot = -1;

      String name = configProperty.getName();
      String desc = configProperty.getDescription();

      // Names match case-insensitively, and the three required names use localized help text
      // instead of the connector's description. For example, if X, HostName, PortNumber and
      // DataStoreName arrive in that order, the list goes [X], [H,X], [H,P,X], then [H,P,X,D].
      if (name.equalsIgnoreCase("HostName")) { //$NON-NLS-1$
        propDesc = new BaseSingleValuedProperty(name, name, RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_HOSTNAME_HELP"), type, null); //$NON-NLS-1$
        propDesc.setRequired(true);
        slot = 0;
      } else if (name.equalsIgnoreCase("DataStoreName")) { //$NON-NLS-1$
        propDesc = new BaseSingleValuedProperty(name, name, RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_DATASTORENAME_HELP"), type, null); //$NON-NLS-1$
        propDesc.setRequired(true);
        slot = 2;
      } else if (name.equalsIgnoreCase("PortNumber")) { //$NON-NLS-1$
        propDesc = new BaseSingleValuedProperty(name, name, RACustomizationPlugin.getMessage("J2C_UI_RAC_IMS_PORTNUMBER_HELP"), type, null); //$NON-NLS-1$
        propDesc.setRequired(true);
        slot = 1;
      } else {
        propDesc = new BaseSingleValuedProperty(name, name, desc, type, null);
        propDesc.setExpert(true);
      }

      // A non-empty connector value becomes both the default and the current value; a null or
      // empty value leaves both unset.
      String dflt = configProperty.getValue();
      if (dflt != null && dflt.length() > 0) {
        propDesc.setDefaultValue(dflt);
        propDesc.setValueAsString(dflt);
      }

      // A slot of -1 means an optional property, which is appended at the end.
      if (slot == -1) {
        pdArray.add(propDesc);
      } else {
        pdArray.add(slot, propDesc);
      }

    }

    // Properties are added only after the whole list is ordered, so the group receives the
    // required ones first.
    for (int i = 0; i < pdArray.size(); i++) {
      addProperty((IPropertyDescriptor) pdArray.get(i));
    }
  }

}
