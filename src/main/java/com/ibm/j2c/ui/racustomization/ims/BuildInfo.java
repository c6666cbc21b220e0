package com.ibm.j2c.ui.racustomization.ims;

/**
 * 
 * 
 * The BuildInfo class is a placeholder class for a copyright String.
 * 
 */
public class BuildInfo {

	public static final String copyright = "Licensed Materials -- Property of Acme\n"
			+ "(c) Copyright Acme, 2001,2005\n"
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Acme.";

}
