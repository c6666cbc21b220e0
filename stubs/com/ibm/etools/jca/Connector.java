/*
 * Stand-in for IBM's connector model (com.ibm.etools.jca), which is not available:
 * the connector of an ra.xml deployment descriptor, with the members that the plug-in calls.
 */
package com.ibm.etools.jca;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The connector element of an ra.xml.
 */
public class Connector {

	private String displayName_;
	private String vendorName_;
	private String version_;
	private ResourceAdapter resourceAdapter_;

	/**
	 * @param connector root element of the ra.xml
	 */
	public Connector(Element connector) {
		displayName_ = text(connector, "display-name");
		vendorName_ = text(connector, "vendor-name");
		version_ = text(connector, "resourceadapter-version");
		if (version_ == null) {
			// a 1.0 descriptor names the adapter's version "version"
			version_ = text(connector, "version");
		}
		Element ra = child(connector, "resourceadapter");
		resourceAdapter_ = ra == null ? null : new ResourceAdapter(ra);
	}

	public String getDisplayName() {
		return displayName_;
	}

	public String getVendorName() {
		return vendorName_;
	}

	public String getVersion() {
		return version_;
	}

	public ResourceAdapter getResourceAdapter() {
		return resourceAdapter_;
	}

	/** @return the child elements of the given tag, in document order */
	static List children(Element parent, String tag) {
		ArrayList children = new ArrayList();
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element && tag.equals(node.getNodeName())) {
				children.add(node);
			}
		}
		return children;
	}

	/** @return the first child element of the given tag, or null */
	static Element child(Element parent, String tag) {
		List children = children(parent, tag);
		return children.isEmpty() ? null : (Element) children.get(0);
	}

	/** @return the trimmed text of the first child element of the given tag, or null */
	static String text(Element parent, String tag) {
		Element child = child(parent, tag);
		return child == null ? null : child.getTextContent().trim();
	}
}
