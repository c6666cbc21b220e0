/*
 * Stand-in for IBM's J2C registry (com.ibm.adapter.j2ca.api), which is not available:
 * only the members that the plug-in calls.
 */
package com.ibm.adapter.j2ca.api;

import com.ibm.propertygroup.api.IPropertyGroup;

import org.eclipse.core.runtime.CoreException;

/**
 * An installed resource adapter and the properties of its classes.
 */
public interface IResourceAdapterDescriptor {

	public IPropertyGroup getManagedConnectionFactoryProperties(String className) throws CoreException;

	public IPropertyGroup getInteractionSpecProperties(String className) throws CoreException;

	public IPropertyGroup getConnectionSpecProperties(String className) throws CoreException;
}
