/*
 * Builds the connection-spec property group for the CICS ECI adapter. initializePropertyGroup
 * reads the adapter's connection-spec properties for the class that each concrete subclass names
 * in getClassName. It replaces userName and password with new descriptors inserted at positions 0
 * and 1 of the list, and passes every other property through unchanged. Each new descriptor takes
 * over the bean instance, write method, primitive flag, default and current value of the
 * descriptor it replaces. The finished list is then handed to the group in one call.
 */
package com.ibm.j2c.ui.racustomization.cicseci;

import com.ibm.adapter.j2ca.api.IResourceAdapterDescriptor;
import com.ibm.j2c.ui.racustomization.plugin.RACustomizationPlugin;
import com.ibm.j2c.ui.racustomization.properties.RACustomizationPropertyGroup;
import com.ibm.propertygroup.api.IPropertyDescriptor;
import com.ibm.propertygroup.api.PropertyHelper;
import com.ibm.propertygroup.spi.BasePropertyType;
import com.ibm.propertygroup.spi.JavaBeanPropertyGroup.JavaBeanPropertyDescriptor;

import java.util.ArrayList;

import org.eclipse.core.runtime.CoreException;

public abstract class CSCustomPropertyGroup_CICSECI extends RACustomizationPropertyGroup {

	public CSCustomPropertyGroup_CICSECI() throws CoreException {
		super(	RACustomizationPlugin.getMessage("J2C_UI_RAC_CSPROPERTYGROUP_NAME"),
				RACustomizationPlugin.getMessage("J2C_UI_RAC_CSPROPERTYGROUP_NAME"),
				RACustomizationPlugin.getMessage("J2C_UI_RAC_CSPROPERTYGROUP_DESC"));
	}
	
	/**
	 * This method initializes this property group.
	 * 
	 * @param ra The resource adapter descriptor.
	 */
	protected void initializePropertyGroup(IResourceAdapterDescriptor ra) throws CoreException {
		// A null adapter descriptor returns at once and adds nothing to the group.
		if (ra == null)
			return;
		IPropertyDescriptor[] properties = ra.getConnectionSpecProperties(this.getClassName()).getProperties();
		if (properties == null)
			return;
		ArrayList<IPropertyDescriptor> mainGroup = new ArrayList<IPropertyDescriptor>();
		for (int i = 0; i < properties.length; i++) {
			IPropertyDescriptor property = properties[i];
			// Multi-valued properties are kept as they are; only single-valued ones are cast to
			// JavaBeanPropertyDescriptor below.
			if (!PropertyHelper.isSingleValuedProperty(property)) {
				mainGroup.add(property);
			}
			else {
				JavaBeanPropertyDescriptor jbpd = (JavaBeanPropertyDescriptor) property;
				String pName = jbpd.getName();
				Class classType = jbpd.getPropertyType().getType();
				JavaBeanPropertyDescriptor propertyDescriptor;
				// Names match ignoring case, so "USERNAME" is handled the same as "userName".
				if (pName.equalsIgnoreCase("userName")) {
					propertyDescriptor = this.createJavaBeanPropertyDescriptor(property, pName, jbpd.getDisplayName(), jbpd.getDescription(), classType, null);
					this.addPropertyToArrayList(mainGroup, 0, propertyDescriptor);
				}
				else if (pName.equalsIgnoreCase("password")) {
					propertyDescriptor = this.createJavaBeanPropertyDescriptor(property, pName, jbpd.getDisplayName(), jbpd.getDescription(), classType, null);
					// Only the password copy is flagged sensitive; the userName copy is not.
					propertyDescriptor.setSensitive(true);
					this.addPropertyToArrayList(mainGroup, 1, propertyDescriptor);
				}
				else {
					// Any other single-valued property keeps its original descriptor, and continue
					// skips the copy steps below, which apply only to new descriptors.
					mainGroup.add(property);
					continue;
				}
				// Ties the copy to the same bean and setter as the source, so edits to the copy
				// reach the adapter's bean.
				propertyDescriptor.setBeanInstance(jbpd.getBeanInstance());
				propertyDescriptor.setWriteMethod(jbpd.getWriteMethod());
				((BasePropertyType)propertyDescriptor.getPropertyType()).setPrimitive(jbpd.getPropertyType().isPrimitive());
				Object value = jbpd.getPropertyType().getDefaultValue();
				// The source default is copied only when the new descriptor has none yet.
				if (value != null && propertyDescriptor.getPropertyType().getDefaultValue() == null)
					propertyDescriptor.setDefaultValue(value);
				value = jbpd.getValue();
				// The current value is copied only into a copy that is enabled and still has no
				// value.
				if (value != null && propertyDescriptor.isEnabled() && propertyDescriptor.getValue() == null)
					propertyDescriptor.setValue(value);
			}
		}
		// The group receives the properties only after the whole list is ordered.
		this.addPropertyToGroup(mainGroup);
	}
	
}
