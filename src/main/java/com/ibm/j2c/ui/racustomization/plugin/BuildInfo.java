package com.ibm.j2c.ui.racustomization.plugin;

public class BuildInfo  {
	/**
	 * As a compile-time constant, its text is inlined wherever it is referenced.
	 */
	public static final String copyright = "Licensed Materials -- Property of Acme\n(c) Copyright Acme Software Ltd., 2001,2005\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$
	
	}
