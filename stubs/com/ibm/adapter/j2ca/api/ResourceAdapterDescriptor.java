/*
 * Stand-in for IBM's J2C registry (com.ibm.adapter.j2ca.api), which is not available:
 * an adapter read from a connector project's ra.xml.
 */
package com.ibm.adapter.j2ca.api;

import com.ibm.etools.jca.ConfigProperty;
import com.ibm.etools.jca.Connector;
import com.ibm.propertygroup.api.IPropertyGroup;
import com.ibm.propertygroup.spi.BasePropertyGroup;
import com.ibm.propertygroup.spi.BaseSingleValuedProperty;
import com.ibm.propertygroup.spi.JavaBeanPropertyGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * The managed connection factory properties of an adapter come from the config properties of its connection definition,
 * the InteractionSpec and ConnectionSpec properties from their bean classes.
 */
public class ResourceAdapterDescriptor implements IResourceAdapterDescriptor {

	private Connector connector_;

	public ResourceAdapterDescriptor(Connector connector) {
		connector_ = connector;
	}

	public IPropertyGroup getManagedConnectionFactoryProperties(String className) throws CoreException {
		BasePropertyGroup group = new BasePropertyGroup(className, className, null);
		// those of the connection definition of the class; a 1.0 descriptor has none, and its resource adapter's are the MCF's
		Map definitions = connector_.getResourceAdapter().getConnectionDefinitions();
		List configProperties = definitions.isEmpty() ? connector_.getResourceAdapter().getConfigProperties()
				: (List) definitions.getOrDefault(className, new ArrayList());
		for (int i = 0; i < configProperties.size(); i++) {
			ConfigProperty configProperty = (ConfigProperty) configProperties.get(i);
			BaseSingleValuedProperty property = new BaseSingleValuedProperty(configProperty.getName(), configProperty.getName(),
					configProperty.getDescription(), loadClass(configProperty.getType()), group);
			property.setValueAsString(configProperty.getValue());
			property.setDefaultValue(property.getValue());
		}
		return group;
	}

	public IPropertyGroup getInteractionSpecProperties(String className) throws CoreException {
		return getBeanProperties(className);
	}

	public IPropertyGroup getConnectionSpecProperties(String className) throws CoreException {
		return getBeanProperties(className);
	}

	private IPropertyGroup getBeanProperties(String className) throws CoreException {
		try {
			return new JavaBeanPropertyGroup(className, className, null, loadClass(className).getDeclaredConstructor().newInstance());
		} catch (ReflectiveOperationException e) {
			throw error("Can't create " + className, e);
		}
	}

	private Class loadClass(String className) throws CoreException {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw error("Class not found: " + className, e);
		}
	}

	private CoreException error(String message, Throwable cause) {
		return new CoreException(new Status(IStatus.ERROR, "com.ibm.adapter.j2ca", IStatus.ERROR, message, cause));
	}
}
