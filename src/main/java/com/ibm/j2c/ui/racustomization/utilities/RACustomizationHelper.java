package com.ibm.j2c.ui.racustomization.utilities;

import com.ibm.etools.connectorproject.ConnectorNatureRuntime;
import com.ibm.etools.jca.Connector;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;

/**
 * 
 * RACustomizationHelper class
 * 
 */
public class RACustomizationHelper {

	/**
	 * constructor
	 */
	protected RACustomizationHelper() {
		super();
	}
	
	/**
	 * return an instance of RACustomizationHelper
	 * 
	 * @return Instance
	 */
	public static RACustomizationHelper instance() {
		// Created on the first call; every later call returns that same instance.
		if(Helper_ == null) {
			Helper_ = new RACustomizationHelper();
		}
		return Helper_;
	}
	
	/**
	 * Get list of all connector model projects in the workbench
	 * 
	 * @return an array of connector projects
	 */
	public IProject[] getAllConnectorProjects(){
		IProject[] projects = ResourcesPlugin.getWorkspace().getRoot().getProjects();
		ArrayList connectorProjects = new ArrayList(5);
		for (int i=0; i< projects.length; i++) {
			if(ConnectorNatureRuntime.hasRuntime(projects[i]))
				connectorProjects.add(projects[i]);
		}
		IProject[] returnedProjects = new IProject[connectorProjects.size()];
		connectorProjects.toArray(returnedProjects);
		return returnedProjects;
	}
	
	/**
	 * get a connector model connector
	 * 
	 * @param dName display name
	 * @param vendor vendor
	 * @param version version
	 * @return connector model connector
	 */
	public Connector getConnector(String dName, String vendor, String version){
		// Returns the first connector whose display name and vendor match exactly and whose
		// version has the same digits, so "1.5" matches "15". dName, vendor and version must not
		// be null. Returns null when nothing matches.
		IProject[] connectorProjects = getAllConnectorProjects();
		for (int i=0; i<connectorProjects.length; i++){
			Connector connector = 
				ConnectorNatureRuntime.getRuntime(connectorProjects[i]).getConnector();
			boolean sameResourceAdapter = dName.equals(connector.getDisplayName())&&
											vendor.equals(connector.getVendorName());
			if (sameResourceAdapter){
				Integer connectorVersion = parseVersion(connector.getVersion());
				Integer versionNumber = parseVersion(version);
				if (versionNumber.equals(connectorVersion))
					return connector;
			}
		}
		return null;
	}
	
	/**
	 * parse a version string and return version number
	 * 
	 * @param version version
	 * @return version number, or null if the version holds no digits
	 */
	public Integer parseVersion(String version){
		// Keeps only the digits and reads them as one number: "1.0.2" gives 102. Unused array
		// slots hold zero chars, which trim removes. A value above Integer.MAX_VALUE throws
		// NumberFormatException.
		StringCharacterIterator iterator = new StringCharacterIterator(version);
		char[] digits = new char[version.length()];
		for (int i=0; iterator.current()!=CharacterIterator.DONE; iterator.next())
		{
			if (Character.isDigit(iterator.current()))
				digits[i++]=iterator.current();
		}
		String number = (new String(digits)).trim();
		return (number.length() == 0) ? null : new Integer(number);
	}
	
	private static RACustomizationHelper Helper_;

}
