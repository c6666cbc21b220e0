/*
 * Stand-in for IBM's connector model (com.ibm.etools.jca), which is not available:
 * the resourceadapter element of an ra.xml, with the members that the plug-in calls.
 */
package com.ibm.etools.jca;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The resourceadapter element of an ra.xml.
 */
public class ResourceAdapter {

	private List configProperties_;
	private HashMap connectionDefinitions_ = new HashMap();

	/**
	 * @param ra the resourceadapter element
	 */
	public ResourceAdapter(Element ra) {
		configProperties_ = configProperties(ra);
		NodeList list = ra.getElementsByTagName("connection-definition");
		for (int i = 0; i < list.getLength(); i++) {
			Element definition = (Element) list.item(i);
			connectionDefinitions_.put(Connector.text(definition, "managedconnectionfactory-class"), configProperties(definition));
		}
	}

	/** @return the ConfigProperty list of the config-property children of the element, in document order */
	private static List configProperties(Element parent) {
		List elements = Connector.children(parent, "config-property");
		ArrayList properties = new ArrayList();
		for (int i = 0; i < elements.size(); i++) {
			properties.add(new ConfigProperty((Element) elements.get(i)));
		}
		return properties;
	}

	/** @return the ConfigProperty list of the resourceadapter element itself, in document order */
	public List getConfigProperties() {
		return configProperties_;
	}

	/** @return the ConfigProperty list of each connection-definition (of a 1.5 descriptor) by its managed connection factory class */
	public Map getConnectionDefinitions() {
		return connectionDefinitions_;
	}
}
