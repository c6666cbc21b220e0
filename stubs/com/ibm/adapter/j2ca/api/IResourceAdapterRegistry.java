/*
 * Stand-in for IBM's J2C registry (com.ibm.adapter.j2ca.api), which is not available:
 * only the members that the plug-in calls.
 */
package com.ibm.adapter.j2ca.api;

import com.ibm.adapter.framework.api.ImportException;

/**
 * The registry of installed resource adapters.
 */
public interface IResourceAdapterRegistry {

	/**
	 * @return the installed adapters of the given display name, version and vendor
	 * @throws ImportException if an installed adapter can't be read
	 */
	public IResourceAdapterDescriptor[] getResourceAdapters(String displayName, String version, String vendor) throws ImportException;
}
