package com.ibm.j2c.ui.racustomization.properties;

import com.ibm.j2c.ui.racustomization.plugin.RACustomizationPluginConstants;
import com.ibm.propertygroup.api.IPropertyChangeListener;
import com.ibm.propertygroup.api.IPropertyDescriptor;
import com.ibm.propertygroup.api.IPropertyGroup;
import com.ibm.propertygroup.api.ISingleValuedProperty;
import com.ibm.propertygroup.api.PropertyChangeEvent;
import com.ibm.propertygroup.api.PropertyHelper;
import com.ibm.propertygroup.spi.BasePropertyGroup;
import com.ibm.propertygroup.spi.BaseSingleValuedProperty;

import org.eclipse.core.runtime.CoreException;

/**
 * Customized property group that display's an extra property as a checkbox widget
 */
public class BooleanPropertyGroup extends BasePropertyGroup implements IPropertyChangeListener {

	/** Stores the value controlling whether all child properties are enabled */
	protected ISingleValuedProperty booleanProperty_;
	
	/** Stores the name of the checkbox property descriptor for use in the clone method */
	protected String booleanPropertyName_;
	
	/* (non-Javadoc)
	 * Initializes the state of this PropertyGroup:
	 * if createCheckboxProperty is set, creates a checkbox property (for enablement)
	 * and sets the initial value to selected
	 */
	public BooleanPropertyGroup(String name, String dName, String desc, boolean selected, boolean isExpert, boolean createCheckboxProperty) throws CoreException {
		// Without createCheckboxProperty the checkbox stays null until setBooleanProperty is
		// called, so checkbox changes cannot toggle the children.
		super(name, dName, desc);
		if (createCheckboxProperty) {
			initializePropertyGroup(name, dName, desc, selected, isExpert);
		}
	}

	/**
	 * Create the checkbox property.
	 * @param name Property name
	 * @param dName Property display name
	 * @param desc Property description
	 * @param selected Boolean for the state of the checkbox
	 * @param isExpert Whether the checkbox property is an expert property
	 */
	private void initializePropertyGroup(String name, String dName, String desc, boolean selected, boolean isExpert) throws CoreException {
		// Create the name for the checkbox property descriptor
		StringBuffer newName = new StringBuffer(name);
		// E.g. group "Trace" yields checkbox property "Trace_@Cust@_"; clone later looks up its
		// copy by this name.
		newName.append(RACustomizationPluginConstants.CUSTOMIZED_PROPERTYDESCRIPTOR_NAME_SUFFIX);
		String propertyName = newName.toString();
			
		// Build the checkbox property and set the initial value
		booleanProperty_ = new BaseSingleValuedProperty(propertyName, dName, desc, Boolean.class, this);
		booleanPropertyName_ = propertyName;
		// The value is set before this group is added as a listener, so the initial value does not
		// run enableProperties.
		booleanProperty_.setValue(new Boolean(selected));
		booleanProperty_.addPropertyChangeListener(this);
		((BaseSingleValuedProperty)booleanProperty_).setExpert(isExpert);		
	}

	/**
	 * PropertyChangeListener method
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		int changeType = evt.getPropertyChangeType();

		// Only change type 0 coming from the checkbox itself is handled; all other events are
		// ignored.
		switch (changeType) {
			case 0 :
				Object obj = evt.getSource();

				// Change the enablement on the group
				if (obj == booleanProperty_) {
					// This is the top-level call, so enableProperties skips descriptor 0, taken to
					// be the checkbox.
					enableProperties(this, ((Boolean) booleanProperty_.getValue()).booleanValue(), false);
				}
				break;
		}
	}

	/**
	 * Override the BasePropertyGroup's clone method.
	 */
	public Object clone() throws CloneNotSupportedException {
		// First clone this propertygroup
		BooleanPropertyGroup clonedGroup = (BooleanPropertyGroup)super.clone();

		// Replace the CheckboxProperty with the clone
		ISingleValuedProperty clonedProperty = (ISingleValuedProperty)clonedGroup.getProperty(booleanPropertyName_);
		// Rebinds the clone to its own copy of the checkbox and listens on it, so toggling the
		// clone's checkbox changes the clone's children.
		if (clonedProperty != null) {
			clonedGroup.booleanProperty_ = clonedProperty;
			clonedProperty.addPropertyChangeListener(clonedGroup);
		}
		return clonedGroup;
	}

	/**
	 * Return the checkbox property.
	 */
	public ISingleValuedProperty getBooleanProperty() {
		return booleanProperty_;
	}

	/**
	 * Set the checkbox property.
	 */
	public void setBooleanProperty(ISingleValuedProperty newValue) {
		booleanProperty_ = newValue;
		// newValue must not be null; its name is kept so clone can find the copied checkbox.
		booleanPropertyName_ = booleanProperty_.getName();
		booleanProperty_.addPropertyChangeListener(this);
	}

	/*
	 * Internal method for enabling or disabling all properties in a group
	 */
	private void enableProperties(IPropertyGroup pg, boolean isEnabled, boolean isChildGroup) {
		if ((pg != null) && (pg.getProperties() != null)) {
			IPropertyDescriptor[] ipds = pg.getProperties();
    
			// Loop thru the IPropertyDescriptors that make up the IPropertyGroup,
			// skipping the first one where it is the group's checkbox property
			int first = (!isChildGroup || hasBooleanProperty(pg)) ? 1 : 0;
			for (int i = first; i < ipds.length; i++) {
				IPropertyDescriptor ipd = ipds[i];
                
				if (PropertyHelper.isPropertyGroup(ipd)) {
                    
					// Need to keep going down the tree
					boolean setEnabledState = isEnabled;
                    
					// If this is a BooleanPropertyGroup, its checkbox property
					// is enabled/disabled as well
					if (hasBooleanProperty(ipd)) {
						BooleanPropertyGroup spg = (BooleanPropertyGroup)ipd;
						boolean curstate = ((Boolean)spg.getBooleanProperty().getValue()).booleanValue();
						((BaseSingleValuedProperty)spg.getBooleanProperty()).setEnabled(setEnabledState);
						// A nested group's contents stay enabled only if the parent is enabled and
						// its own box is checked. E.g. parent enabled, child unchecked: the
						// child's checkbox is enabled but its contents are disabled.
						setEnabledState = setEnabledState && curstate;
					}
					enableProperties((IPropertyGroup)ipd, setEnabledState, true);
				}
				else {
					String name = ipd.getName();
					// Only single-valued properties are toggled; other kinds of leaf descriptor
					// are left as they are.
					IPropertyDescriptor ipdChild = pg.getProperty(name);
                    
					if ( (ipdChild != null) && (PropertyHelper.isSingleValuedProperty(ipdChild)) ) {
						BaseSingleValuedProperty svp = (BaseSingleValuedProperty) ipdChild;
						svp.setEnabled(isEnabled);
					}
				}
			}
	  }
	}

	/*
	 * Whether a property is a BooleanPropertyGroup with a checkbox property
	 */
	private static boolean hasBooleanProperty(IPropertyDescriptor pd) {
		// False for groups built without a checkbox, so their index 0 is processed like any other
		// descriptor.
		return (pd instanceof BooleanPropertyGroup) && (((BooleanPropertyGroup)pd).getBooleanProperty() != null);
	}
}
