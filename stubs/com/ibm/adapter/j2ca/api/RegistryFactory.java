/*
 * Stand-in for IBM's J2C registry (com.ibm.adapter.j2ca.api), which is not available:
 * the installed resource adapters are the connector projects of the workspace.
 */
package com.ibm.adapter.j2ca.api;

import com.ibm.adapter.framework.api.ImportException;
import com.ibm.etools.connectorproject.ConnectorNatureRuntime;
import com.ibm.etools.jca.Connector;

import java.util.ArrayList;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;

/**
 * Gives the registry of installed resource adapters.
 */
public class RegistryFactory implements IResourceAdapterRegistry {

	private static RegistryFactory Factory_ = new RegistryFactory();

	public static RegistryFactory getFactory() {
		return Factory_;
	}

	public IResourceAdapterRegistry getAPIResourceAdapterRegistry() {
		return this;
	}

	/**
	 * @return an adapter for each connector project of the workspace whose connector matches
	 */
	public IResourceAdapterDescriptor[] getResourceAdapters(String displayName, String version, String vendor) throws ImportException {
		ArrayList found = new ArrayList();
		IProject[] projects = ResourcesPlugin.getWorkspace().getRoot().getProjects();
		for (int i = 0; i < projects.length; i++) {
			if (!ConnectorNatureRuntime.hasRuntime(projects[i])) {
				continue;
			}
			Connector connector;
			try {
				connector = ConnectorNatureRuntime.getRuntime(projects[i]).getConnector();
			} catch (RuntimeException e) {
				throw new ImportException("Can't import the resource adapter of project " + projects[i].getName(), e);
			}
			if (displayName.equals(connector.getDisplayName()) && version.equals(connector.getVersion())
					&& vendor.equals(connector.getVendorName())) {
				found.add(new ResourceAdapterDescriptor(connector));
			}
		}
		return (IResourceAdapterDescriptor[]) found.toArray(new IResourceAdapterDescriptor[found.size()]);
	}
}
