/*
 * Stand-in for IBM's property UI framework (com.ibm.propertygroup.ui), which is not available:
 * it draws property groups with real SWT; only the members that the plug-in's UI extensions and the host call.
 */
package com.ibm.propertygroup.ui.utilities;

import com.ibm.propertygroup.ui.api.IPropertyGroupUIExtension;
import com.ibm.propertygroup.ui.api.IPropertyUIExtension;

import java.util.HashMap;

/**
 * The UI extensions that the host registered, by the id of the properties and groups they draw.
 */
public class PropertyUIExtensionRegistry {

	private static PropertyUIExtensionRegistry Instance_ = new PropertyUIExtensionRegistry();

	private HashMap propertyExtensions_ = new HashMap();
	private HashMap groupExtensions_ = new HashMap();

	public static PropertyUIExtensionRegistry getInstance() {
		return Instance_;
	}

	public void addPropertyUIExtension(String id, IPropertyUIExtension extension) {
		propertyExtensions_.put(id, extension);
	}

	public void addPropertyGroupUIExtension(String id, IPropertyGroupUIExtension extension) {
		groupExtensions_.put(id, extension);
	}

	/** @return the extension registered under the id, or null */
	public IPropertyUIExtension getPropertyUIExtension(String id) {
		return (IPropertyUIExtension) propertyExtensions_.get(id);
	}

	/** @return the extension registered under the id, or null */
	public IPropertyGroupUIExtension getPropertyGroupUIExtension(String id) {
		return (IPropertyGroupUIExtension) groupExtensions_.get(id);
	}
}
