/*
 * Checks that the plug-in, started through J2CHost.start, is active, looks up messages, and serves
 * a bundle entry through an image descriptor.
 */
package com.ibm.j2c.ui.racustomization.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.net.URL;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.resource.ImageDescriptor;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;

import host.J2CHost;

/**
 * The plug-in started by the OSGi framework reads its messages and bundle entries.
 */
public class RACustomizationPluginTest {

	@BeforeAll
	static void start() throws Exception {
		J2CHost.start();
	}

	@Test
	void startedPluginGivesMessagesAndBundleEntries() throws Exception {
		assertEquals(Bundle.ACTIVE, RACustomizationPlugin.getInstance().getBundle().getState());
		assertEquals("ECIResourceAdapter", RACustomizationPlugin.getMessage("J2C_UI_RAC_DNAME_ECIResourceAdapter"));
		// An argument array is accepted even when the resulting text shows none of it.
		assertEquals("6.1.0", RACustomizationPlugin.getMessage("J2C_UI_RAC_VERSION_610", new Object[] {"unused"}));

		// The path names a bundle entry that is not an image; the descriptor is adapted to a URL
		// so the manifest text can be read back.
		ImageDescriptor descriptor = RACustomizationPlugin.getImageDescriptor("META-INF/MANIFEST.MF");
		URL url = ((IAdaptable) descriptor).getAdapter(URL.class);
		try (InputStream in = url.openStream()) {
			assertTrue(new String(in.readAllBytes()).contains("Bundle-SymbolicName: " + RACustomizationPlugin.ID));
		}
	}
}
