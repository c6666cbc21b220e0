/*
 * Stand-in for IBM's connector model (com.ibm.etools.jca), which is not available:
 * a config-property element of an ra.xml, with the members that the plug-in calls.
 */
package com.ibm.etools.jca;

import org.w3c.dom.Element;

/**
 * A config-property element of an ra.xml.
 */
public class ConfigProperty {

	private String name_;
	private String type_;
	private String value_;
	private String description_;

	public ConfigProperty(Element property) {
		name_ = Connector.text(property, "config-property-name");
		type_ = Connector.text(property, "config-property-type");
		value_ = Connector.text(property, "config-property-value");
		description_ = Connector.text(property, "description");
	}

	public String getName() {
		return name_;
	}

	/** @return the Java class name of the property */
	public String getType() {
		return type_;
	}

	/** @return the value as written, or null */
	public String getValue() {
		return value_;
	}

	public String getDescription() {
		return description_;
	}
}
