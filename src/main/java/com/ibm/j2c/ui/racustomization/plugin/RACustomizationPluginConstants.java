package com.ibm.j2c.ui.racustomization.plugin;

/**
 * Various contants for use in the RACustomizationPlugin
 */
public class RACustomizationPluginConstants {
  /**
   * The suffix below is appended by BooleanPropertyGroup to a group name to name its checkbox
   * property, e.g. "Trace" becomes "Trace_@Cust@_"; changing it changes every such name.
   */
  private static final String copyright = "Licensed Material - Property of Acme <<PART NUMBER - 5724-D15>> (C) " + //$NON-NLS-1$
                                          "Copyright Acme Ltd. 2003 - All Rights Reserved. US Government "  + //$NON-NLS-1$ 
                                          "Users Restricted Rights - Use, duplication or disclosure " +        //$NON-NLS-1$
                                          "restricted by GSA ADP Schedule Contract with Acme Ltd.".intern(); //$NON-NLS-1$  
  
  /** Customized property that describes the mnemonics trace level property */
  public static final String RA_CUSTOMIZATION_TRACE_LEVEL_PROPERTY = "com.ibm.j2c.ui.racustomization.mnemonics_property";
  
  /** Customized property that describes the qualifier for a group of checkbox properties */
  public static final String RA_CUSTOMIZATION_CHECKBOX_PROPERTY_GROUP = "com.ibm.j2c.ui.racustomization.checkbox_property_group";
  
  /** Customized property that describes the qualifier for a group of radiobutton property */
  public static final String RA_CUSTOMIZATION_RADIOBUTTON_PROPERTY_GROUP = "com.ibm.j2c.ui.racustomization.radiobutton_property_group";

/**this string is appended to a property name to form the name of the BackupProperty descriptor */
public static final String CUSTOMIZED_PROPERTYDESCRIPTOR_NAME_SUFFIX = "_@Cust@_"; //$NON-NLS-1$
}
