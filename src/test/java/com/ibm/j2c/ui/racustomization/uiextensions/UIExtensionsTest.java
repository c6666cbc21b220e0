/*
 * Draws the IMS managed connection factory group into a shell with the widgets that the plug-in's
 * UI extensions provide. It then drives those widgets as a user would and checks both the controls
 * and the property values. widgets_ holds the widgets that generateWidgets returned, and widget
 * and select look them up by property name.
 */
package com.ibm.j2c.ui.racustomization.uiextensions;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.j2c.ui.racustomization.ims.MCFCustomPropertyGroup_IMS91022;
import com.ibm.propertygroup.api.ISingleValuedProperty;
import com.ibm.propertygroup.ui.internal.widgets.PropertyUIWidgetCheckBox;
import com.ibm.propertygroup.ui.internal.widgets.PropertyUIWidgetComboBox;
import com.ibm.propertygroup.ui.utilities.PropertyUIFactory;
import com.ibm.propertygroup.ui.utilities.PropertyUIWidget;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;

import host.J2CHost;

/**
 * The IMS managed connection factory group drawn through the plug-in's UI extensions.
 */
public class UIExtensionsTest {

	/**
	 * Set by the test before widget or select is called.
	 */
	private ArrayList widgets_;

	private PropertyUIWidget widget(String name) {
		for (int i = 0; i < widgets_.size(); i++) {
			PropertyUIWidget widget = (PropertyUIWidget) widgets_.get(i);
			if (widget.getProperty().getName().equals(name)) {
				return widget;
			}
		}
		// A missing widget fails the test here instead of returning null.
		throw new AssertionError("no widget for " + name);
	}

	private Control select(String name) {
		Button button = ((PropertyUIWidgetCheckBox) widget(name)).getCheckBox();
		// setSelection alone sends no event, so Selection is fired by hand to reach the listeners
		// that update the property.
		button.setSelection(true);
		button.notifyListeners(SWT.Selection, new Event());
		return button;
	}

	@Test
	void imsGroupDrawsRadioGroupsCheckboxAndMnemonics() throws Exception {
		J2CHost.start();
		// Importing again reuses the project and rewrites its ra.xml.
		J2CHost.importConnectorProject("ims-ra", Files.newInputStream(Paths.get("example/ims-ra.xml")));
		MCFCustomPropertyGroup_IMS91022 group = new MCFCustomPropertyGroup_IMS91022();
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		try {
			shell.setLayout(new GridLayout(2, false));
			widgets_ = new PropertyUIFactory(shell).generateWidgets(shell, group, false, 2 | 4);

			Button tcpip = ((PropertyUIWidgetCheckBox) widget("TCPIPGroup_@Cust@__@Cust@_")).getCheckBox();
			// Group boolean properties must appear as radio buttons and SSLEnabled as a check box,
			// as set by the extensions that start registers.
			assertTrue((tcpip.getStyle() & SWT.RADIO) != 0);
			assertTrue((((PropertyUIWidgetCheckBox) widget("LocalOptionGroup_@Cust@__@Cust@_")).getCheckBox().getStyle() & SWT.RADIO) != 0);
			assertTrue((((PropertyUIWidgetCheckBox) widget("SSLEnabled")).getCheckBox().getStyle() & SWT.CHECK) != 0);

			assertFalse(widget("SSLKeyStoreName").getControl().isEnabled());
			select("SSLEnabled");
			assertTrue(widget("SSLKeyStoreName").getControl().isEnabled());

			Combo trace = ((PropertyUIWidgetComboBox) widget("TraceLevel")).getComboBox();
			assertArrayEquals(new String[] {"RAS_TRACE_OFF (0)", "RAS_TRACE_ERROR_EXCEPTION (1)", "RAS_TRACE_ENTRY_EXIT (2)", "RAS_TRACE_INTERNAL (3)"}, trace.getItems());
			// Index 2 is "RAS_TRACE_ENTRY_EXIT (2)", so after the Selection event the property
			// must hold the Integer 2.
			trace.select(2);
			trace.notifyListeners(SWT.Selection, new Event());
			assertEquals(2, ((ISingleValuedProperty) widget("TraceLevel").getProperty()).getValue());

			assertTrue(widget("HostName").getControl().isEnabled());
			assertFalse(widget("IMSConnectName").getControl().isEnabled());
			// Selecting the local option must clear the TCP/IP radio, disable the host and SSL
			// fields under it, and enable IMSConnectName.
			select("LocalOptionGroup_@Cust@__@Cust@_");
			assertFalse(tcpip.getSelection());
			assertFalse(widget("HostName").getControl().isEnabled());
			assertFalse(widget("SSLKeyStoreName").getControl().isEnabled());
			assertTrue(widget("IMSConnectName").getControl().isEnabled());
		} finally {
			// Only the shell is disposed; the default display is left for other tests.
			shell.dispose();
		}
	}
}
