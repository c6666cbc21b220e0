/*
 * Stand-in for IBM's connector project support (com.ibm.etools.connectorproject), which is not available:
 * a connector project is an open workspace project holding connectorModule/META-INF/ra.xml.
 */
package com.ibm.etools.connectorproject;

import com.ibm.etools.jca.Connector;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;

/**
 * Reads the connector of a connector project.
 */
public class ConnectorNatureRuntime {

	/** Place of the deployment descriptor in a connector project */
	public static final String RA_XML = "connectorModule/META-INF/ra.xml";

	private IProject project_;

	private ConnectorNatureRuntime(IProject project) {
		project_ = project;
	}

	/** @return whether the project is an open connector project */
	public static boolean hasRuntime(IProject project) {
		return project.isOpen() && project.getFile(RA_XML).exists();
	}

	public static ConnectorNatureRuntime getRuntime(IProject project) {
		return new ConnectorNatureRuntime(project);
	}

	/**
	 * @return the connector read from the project's ra.xml
	 * @throws IllegalStateException if the ra.xml can't be read
	 */
	public Connector getConnector() {
		IFile file = project_.getFile(RA_XML);
		try (InputStream in = file.getContents()) {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// the DTD named by a 1.0 descriptor is not fetched
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			return new Connector(factory.newDocumentBuilder().parse(in).getDocumentElement());
		} catch (Exception e) {
			throw new IllegalStateException("Can't read " + file.getFullPath() + ": " + e.getMessage(), e);
		}
	}
}
