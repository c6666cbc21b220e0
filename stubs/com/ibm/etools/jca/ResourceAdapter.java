/*
 * Stand-in for IBM's connector model (com.ibm.etools.jca), which is not available:
 * the resourceadapter element of an ra.xml, with the members that the plug-in calls.
 */
package com.ibm.etools.jca;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The resourceadapter element of an ra.xml.
 */
public class ResourceAdapter {

	private ArrayList configProperties_ = new ArrayList();

	/**
	 * @param ra the resourceadapter element; every config-property in it is read
	 */
	public ResourceAdapter(Element ra) {
		NodeList list = ra.getElementsByTagName("config-property");
		for (int i = 0; i < list.getLength(); i++) {
			configProperties_.add(new ConfigProperty((Element) list.item(i)));
		}
	}

	/** @return the ConfigProperty list in document order */
	public List getConfigProperties() {
		return configProperties_;
	}
}
