/*
 * Builds the interaction-spec property group for the CICS ECI adapter from the properties of the
 * class that subclasses name in getClassName. initializePropertyGroup replaces seven known
 * single-valued properties with relabeled copies at fixed positions 0 to 6, marks functionName
 * required and all of them except functionName and commareaLength as expert, and passes other
 * properties through. The TPNName and tranName copies are kept in fields, and the group listens to
 * TPNName: setting it clears and disables tranName, and clearing it enables tranName again. clone
 * rebinds both fields and the listener on the copy.
 */
package com.ibm.j2c.ui.racustomization.cicseci;

import com.ibm.adapter.j2ca.api.IResourceAdapterDescriptor;
import com.ibm.j2c.ui.racustomization.plugin.RACustomizationPlugin;
import com.ibm.j2c.ui.racustomization.plugin.RACustomizationPluginConstants;
import com.ibm.j2c.ui.racustomization.properties.JavaBeanMnemonicsPropertyDescriptor;
import com.ibm.j2c.ui.racustomization.properties.RACustomizationPropertyGroup;
import com.ibm.propertygroup.api.IPropertyDescriptor;
import com.ibm.propertygroup.api.PropertyChangeEvent;
import com.ibm.propertygroup.api.PropertyHelper;
import com.ibm.propertygroup.spi.BasePropertyType;
import com.ibm.propertygroup.spi.JavaBeanPropertyGroup.JavaBeanPropertyDescriptor;

import java.util.ArrayList;

import org.eclipse.core.runtime.CoreException;

public abstract class ISCustomPropertyGroup_CICSECI extends RACustomizationPropertyGroup {

	/**
	 * Set by initializePropertyGroup when a TPNName property is found; propertyChange compares
	 * event sources against it.
	 */
	JavaBeanPropertyDescriptor tpnName_;
	/**
	 * The descriptor that propertyChange empties, disables and enables again.
	 */
	JavaBeanPropertyDescriptor tranName_;
	
	public ISCustomPropertyGroup_CICSECI() throws CoreException {
		super(	RACustomizationPlugin.getMessage("J2C_UI_RAC_ISPROPERTYGROUP_NAME"),
				RACustomizationPlugin.getMessage("J2C_UI_RAC_ISPROPERTYGROUP_NAME"),
				RACustomizationPlugin.getMessage("J2C_UI_RAC_ISPROPERTYGROUP_DESC"));
	}

	/**
	 * This method initializes this property group.
	 * 
	 * @param ra The resource adapter descriptor.
	 */
	protected void initializePropertyGroup(IResourceAdapterDescriptor ra) throws CoreException {
		// A null adapter descriptor returns at once and leaves the group empty.
		if (ra == null)
			return;
		IPropertyDescriptor[] properties = ra.getInteractionSpecProperties(this.getClassName()).getProperties();
		if (properties == null)
			return;
		ArrayList<IPropertyDescriptor> mainGroup = new ArrayList<IPropertyDescriptor>();
		for (int i = 0; i < properties.length; i++) {
			IPropertyDescriptor property = properties[i];
			// Multi-valued properties pass through unchanged; only single-valued ones are cast and
			// matched by name.
			if (!PropertyHelper.isSingleValuedProperty(property)) {
				mainGroup.add(property);
			}
			else {
				JavaBeanPropertyDescriptor jbpd = (JavaBeanPropertyDescriptor) property;
				String pName = jbpd.getName();
				Class classType = jbpd.getPropertyType().getType();
				JavaBeanPropertyDescriptor propertyDescriptor;
				// Names match ignoring case, and each match gets a new descriptor whose label and
				// description come from the plugin's messages instead of the adapter's, inserted
				// at its own index from 0 to 6.
				if (pName.equalsIgnoreCase("functionName")) {
					propertyDescriptor = this.createJavaBeanPropertyDescriptor(property, pName, RACustomizationPlugin.getMessage("J2C_UI_RAC_CICS_FUNCTION_NAME"), RACustomizationPlugin.getMessage("J2C_UI_RAC_CICS_FUNCTION_NAME_DESC"), classType, null);
					// functionName is the only property marked required.
					propertyDescriptor.setRequired(true);
					this.addPropertyToArrayList(mainGroup, 0, propertyDescriptor);
				}
				else if (pName.equalsIgnoreCase("commareaLength")) {
					propertyDescriptor = this.createJavaBeanPropertyDescriptor(property, pName, RACustomizationPlugin.getMessage("J2C_UI_RAC_CICS_COMM_AREA_LENGTH"), RACustomizationPlugin.getMessage("J2C_UI_RAC_CICS_COMM_AREA_LENGTH_DESC"), classType, null);
					this.addPropertyToArrayList(mainGroup, 1, propertyDescriptor);					
				}
				else if (pName.equalsIgnoreCase("replyLength")) {
					propertyDescriptor = this.createJavaBeanPropertyDescriptor(property, pName, RACustomizationPlugin.getMessage("J2C_UI_RAC_CICS_REPLY_LENGTH"), RACustomizationPlugin.getMessage("J2C_UI_RAC_CICS_REPLY_LENGTH_DESC"), classType, null);
					propertyDescriptor.setExpert(true);
					this.addPropertyToArrayList(mainGroup, 2, propertyDescriptor);
				}
				else if (pName.equalsIgnoreCase("TPNName")) {
					propertyDescriptor = this.createJavaBeanPropertyDescriptor(property, pName, RACustomizationPlugin.getMessage("J2C_UI_RAC_CICS_TPN_NAME"), RACustomizationPlugin.getMessage("J2C_UI_RAC_CICS_TPN_NAME_DESC"), classType, null);
					// Registers this group for TPNName changes, so propertyChange can enable or
					// disable tranName.
					propertyDescriptor.addPropertyChangeListener(this);
					propertyDescriptor.setExpert(true);
					this.addPropertyToArrayList(mainGroup, 3, propertyDescriptor);
					tpnName_ = propertyDescriptor;
				}
				else if (pName.equalsIgnoreCase("tranName")) {
					propertyDescriptor = this.createJavaBeanPropertyDescriptor(property, pName, RACustomizationPlugin.getMessage("J2C_UI_RAC_CICS_TRAN_NAME"), RACustomizationPlugin.getMessage("J2C_UI_RAC_CICS_TRAN_NAME_DESC"), classType, null);
					propertyDescriptor.setExpert(true);
					this.addPropertyToArrayList(mainGroup, 4, propertyDescriptor);					
					tranName_ = propertyDescriptor;					
				}
				else if (pName.equalsIgnoreCase("executeTimeout")) {
					propertyDescriptor = this.createJavaBeanPropertyDescriptor(property, pName, RACustomizationPlugin.getMessage("J2C_UI_RAC_CICS_EXECUTE_TIMEOUT"), RACustomizationPlugin.getMessage("J2C_UI_RAC_CICS_EXECUTE_TIMEOUT_DESC"), classType, null);
					propertyDescriptor.setExpert(true);
					this.addPropertyToArrayList(mainGroup, 5, propertyDescriptor);
				}
				else if (pName.equalsIgnoreCase("interactionVerb")) {
					// A mnemonics descriptor lets the integer codes be shown with text labels; the
					// label list and the value list are parallel, so index 1 pairs the label
					// "SYNC_SEND_RECEIVE (1)" with Integer 1.
					propertyDescriptor = this.createJavaBeanMnemonicsPropertyDescriptor(property, pName, RACustomizationPlugin.getMessage("J2C_UI_RAC_CICS_INTERACTION_VERB"), RACustomizationPlugin.getMessage("J2C_UI_RAC_CICS_INTERACTION_VERB_DESC"), classType, null);
					Integer[] values = new Integer[3];
					values[0] = new Integer(0);
					values[1] = new Integer(1);
					values[2] = new Integer(2);
					propertyDescriptor.setValidValues(values);					
					// The adapter default is turned into an Integer through its string form, so a
					// default whose toString is "2" becomes Integer 2, matching the type of the
					// valid values; a non-numeric string makes the Integer constructor throw
					// NumberFormatException.
					Object defaultValue = jbpd.getPropertyType().getDefaultValue();
					if(defaultValue != null)
						propertyDescriptor.setDefaultValue(new Integer(defaultValue.toString()));
					ArrayList list = new ArrayList(3);
					list.add("SYNC_SEND (0)");
					list.add("SYNC_SEND_RECEIVE (1)");
					list.add("SYNC_RECEIVE (2)");
					((JavaBeanMnemonicsPropertyDescriptor)propertyDescriptor).setMnemonics(list);
					// Holds the same Integers as values, in the same order as the labels above.
					list = new ArrayList(values.length);
					for (int j=0; j< values.length;j++) 
						list.add(values[j]);
					((JavaBeanMnemonicsPropertyDescriptor)propertyDescriptor).setPropertyValues(list); 
					propertyDescriptor.assignID(RACustomizationPluginConstants.RA_CUSTOMIZATION_TRACE_LEVEL_PROPERTY);
					propertyDescriptor.setExpert(true);			
					this.addPropertyToArrayList(mainGroup, 6, propertyDescriptor);
				}
				else {
					// Unrecognised names keep the original descriptor, and continue skips the copy
					// steps below.
					mainGroup.add(property);
					continue;
				}
				// Ties each copy to the source bean and setter, so edits in the group are written
				// back to the adapter's bean.
				propertyDescriptor.setBeanInstance(jbpd.getBeanInstance());
				propertyDescriptor.setWriteMethod(jbpd.getWriteMethod());
				((BasePropertyType)propertyDescriptor.getPropertyType()).setPrimitive(jbpd.getPropertyType().isPrimitive());
				Object value = jbpd.getPropertyType().getDefaultValue();
				// The source default is copied only when the copy has none yet.
				if (value != null && propertyDescriptor.getPropertyType().getDefaultValue() == null)
					propertyDescriptor.setDefaultValue(value);
				value = jbpd.getValue();
				// The current value is copied only into a copy that is enabled and still empty.
				if (value != null && propertyDescriptor.isEnabled() && propertyDescriptor.getValue() == null)
					propertyDescriptor.setValue(value);
			}
		}
		// The group receives the properties only after the whole ordered list is built.
		this.addPropertyToGroup(mainGroup);
	}
	
	/**
	 * @return Object
	 */
	public Object clone() throws CloneNotSupportedException {
		// The clone's fields are looked up again by name among its own properties, and the clone
		// registers itself on its own TPNName, so its TPN link works apart from the original's.
		ISCustomPropertyGroup_CICSECI group = (ISCustomPropertyGroup_CICSECI) super.clone();
		group.tpnName_ = (JavaBeanPropertyDescriptor) group.getProperty("TPNName");
		group.tranName_ = (JavaBeanPropertyDescriptor) group.getProperty("tranName");
		group.tpnName_.addPropertyChangeListener(group);
		return group;
	}
	
	/**
	 * @see PropertyChangeListener#propertyChange(PropertyChangeEvent)
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		// Only change type 0, a value change, is handled; other change types are ignored.
		int type = evt.getPropertyChangeType();
		switch(type) {
		// value change: a TPN name disables the transaction name
		case 0:
		    Object source = evt.getSource();
		    // Only events from this group's own TPNName descriptor are handled.
		    if (source == tpnName_) {
		    	Object value = evt.getNewValue();
		    	if (value != null) {
		    		// Any exception from these two setters is caught and ignored, and the handler
		    		// returns normally.
		    		try {
						tranName_.setValue(null);
						tranName_.setEnabled(false);
					}
					catch (Exception e) {}
		    	}
		    	else {
		    		// Clearing the TPN name enables tranName again but does not restore its
		    		// earlier value.
		    		tranName_.setEnabled(true);
		    	}
		    }
		    break;
		}
	}

}
