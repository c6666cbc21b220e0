/*
 * Builds the connection-spec property group for IMS adapters, while subclasses supply getClassName
 * and the adapter info. initializePropertyGroup asks the adapter descriptor for the
 * connection-spec properties of getClassName() and gathers them into one list. userName and
 * password are swapped for rebuilt descriptors that copy the original's bean, write method,
 * primitive flag, default and value. The list is then passed to addPropertyToGroup in a single
 * call.
 */
package com.ibm.j2c.ui.racustomization.ims;

import com.ibm.adapter.j2ca.api.IResourceAdapterDescriptor;
import com.ibm.j2c.ui.racustomization.plugin.RACustomizationPlugin;
import com.ibm.j2c.ui.racustomization.properties.RACustomizationPropertyGroup;
import com.ibm.propertygroup.api.IPropertyDescriptor;
import com.ibm.propertygroup.api.PropertyHelper;
import com.ibm.propertygroup.spi.BasePropertyType;
import com.ibm.propertygroup.spi.JavaBeanPropertyGroup.JavaBeanPropertyDescriptor;

import java.util.ArrayList;

import org.eclipse.core.runtime.CoreException;

public abstract class CSCustomPropertyGroup_IMS extends RACustomizationPropertyGroup {

	/**
	 * Constructor for CSCustomPropertyGroup_IMS.
	 */
	public CSCustomPropertyGroup_IMS() throws CoreException {
		// The same message key serves as both the first and second constructor argument.
		super(RACustomizationPlugin.getMessage("J2C_UI_RAC_CSPROPERTYGROUP_NAME"),
		      RACustomizationPlugin.getMessage("J2C_UI_RAC_CSPROPERTYGROUP_NAME"),
		      RACustomizationPlugin.getMessage("J2C_UI_RAC_CSPROPERTYGROUP_DESC"));
	}

	/**
	 * 
	 * Initializer the top level property group
	 * 
	 */
	protected void initializePropertyGroup(IResourceAdapterDescriptor ra) throws CoreException {

		// If either the descriptor or its property array is null, the method returns before
		// addPropertyToGroup, so nothing is added.
		if (ra == null)
			return;

		IPropertyDescriptor[] properties = ra.getConnectionSpecProperties(getClassName()).getProperties();
		if (properties == null)
			return;

		ArrayList mainGroup = new ArrayList();
		for (int i = 0; i < properties.length; i++) {
			IPropertyDescriptor property = properties[i];

			// Properties that are not single-valued go into the list unchanged. The cast below
			// assumes every single-valued property is a JavaBeanPropertyDescriptor.
			if (PropertyHelper.isSingleValuedProperty(property))
			{
				JavaBeanPropertyDescriptor jbpd = (JavaBeanPropertyDescriptor)property;
				String pName = jbpd.getName();
				Class classType = jbpd.getPropertyType().getType();
				JavaBeanPropertyDescriptor propertyDescriptor;
								
				// The match ignores case, so USERNAME or Password also take these branches.
				if (pName.equalsIgnoreCase("userName")) {

					propertyDescriptor = createJavaBeanPropertyDescriptor(
							property, pName, jbpd.getDisplayName(),
							jbpd.getDescription(), classType, null);

					// userName and password are passed positions 2 and 3 respectively.
					addPropertyToArrayList(mainGroup,
							2,
							propertyDescriptor);

				} else if (pName.equalsIgnoreCase("password")) {
					propertyDescriptor = createJavaBeanPropertyDescriptor(
							property, pName, jbpd.getDisplayName(),
							jbpd.getDescription(), classType, null);

					// Only the password copy is marked sensitive.
					propertyDescriptor.setSensitive(true);
					addPropertyToArrayList(mainGroup,
							3,
							propertyDescriptor);
				}
				else {
					mainGroup.add(property);
					// Other single-valued properties keep their own descriptor; continue skips the
					// copying below, which only the rebuilt descriptors need.
					continue;
				}
				
				// Configure the new property descriptor to be like the original
				propertyDescriptor.setBeanInstance(jbpd.getBeanInstance());
				propertyDescriptor.setWriteMethod(jbpd.getWriteMethod());
				// Make sure primitive types have default values
				((BasePropertyType) propertyDescriptor.getPropertyType()).setPrimitive(jbpd.getPropertyType().isPrimitive());
				Object value = jbpd.getPropertyType().getDefaultValue();
				// The original default is carried over only when the copy has none.
				if(value != null && propertyDescriptor.getPropertyType().getDefaultValue() == null)
					propertyDescriptor.setDefaultValue(value);
				
				// If the original property has a value, transfer it
				value = jbpd.getValue();
				// The value moves only to an enabled copy that is still empty; a disabled copy
				// stays null.
				if(value != null && propertyDescriptor.isEnabled() && propertyDescriptor.getValue() == null)
					propertyDescriptor.setValue(value);
			}
			else
			{
				mainGroup.add(property);
			}
		}
		addPropertyToGroup(mainGroup);
	}
}
