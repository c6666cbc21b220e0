/*
 * Checks the customization groups of the CICS ECI and IMS adapters against connector projects
 * imported into the workspace. For each group it checks which properties are present, their order,
 * flags, defaults and values, and the rules by which setting one property enables, disables or
 * clears others. Each group is built by its no-argument constructor after installAdapters has
 * started the shared framework and imported the two example ra.xml files, and several rules are
 * checked again on a clone to show that the clone keeps its own state. The last test covers a
 * group with no matching adapter and an unreadable project, which must log one error and give an
 * empty group.
 */
package com.ibm.j2c.ui.racustomization;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.adapter.framework.api.ImportException;
import com.ibm.j2c.ui.racustomization.cicseci.CSCustomPropertyGroup_CICSECI610;
import com.ibm.j2c.ui.racustomization.cicseci.ISCustomPropertyGroup_CICSECI610;
import com.ibm.j2c.ui.racustomization.cicseci.MCFCustomPropertyGroup_CICSECI51;
import com.ibm.j2c.ui.racustomization.cicseci.MCFCustomPropertyGroup_CICSECI610;
import com.ibm.j2c.ui.racustomization.ims.CSCustomPropertyGroup_IMS91022;
import com.ibm.j2c.ui.racustomization.ims.ISCustomPropertyGroup_IMS91022;
import com.ibm.j2c.ui.racustomization.ims.MCFCustomPropertyGroup_IMS221;
import com.ibm.j2c.ui.racustomization.ims.MCFCustomPropertyGroup_IMS91022;
import com.ibm.j2c.ui.racustomization.plugin.RACustomizationPlugin;
import com.ibm.j2c.ui.racustomization.plugin.RACustomizationPluginConstants;
import com.ibm.j2c.ui.racustomization.properties.BooleanPropertyGroup;
import com.ibm.j2c.ui.racustomization.properties.IMnemonicsProperty;
import com.ibm.j2c.ui.racustomization.utilities.RACustomizationHelper;
import com.ibm.propertygroup.api.IPropertyDescriptor;
import com.ibm.propertygroup.api.IPropertyGroup;
import com.ibm.propertygroup.api.ISingleValuedProperty;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IStatus;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.J2CHost;

/**
 * The groups of the CICS ECI and IMS adapters installed as connector projects.
 */
public class ResourceAdapterGroupsTest {

	/**
	 * Runs once for the class. start returns the framework already running if another test class
	 * started it, and the projects stay in the workspace for every test here.
	 */
	@BeforeAll
	static void installAdapters() throws Exception {
		J2CHost.start();
		J2CHost.importConnectorProject("eci-ra", Files.newInputStream(Paths.get("example/eci-ra.xml")));
		J2CHost.importConnectorProject("ims-ra", Files.newInputStream(Paths.get("example/ims-ra.xml")));
	}

	/**
	 * Searches nested groups too and gives null for a missing name, which several tests assert.
	 */
	static ISingleValuedProperty property(IPropertyGroup group, String name) {
		return J2CHost.findProperty(group, name);
	}

	/**
	 * Lists only the direct children, in order, with a nested group listed under its own name.
	 */
	static List names(IPropertyGroup group) {
		ArrayList names = new ArrayList();
		IPropertyDescriptor[] properties = group.getProperties();
		for (int i = 0; i < properties.length; i++) {
			names.add(properties[i].getName());
		}
		return names;
	}

	/** TPN name set disables and clears the transaction name, cleared re-enables it */
	static void assertTpnNameExcludesTranName(IPropertyGroup group, String tranName) throws CoreException {
		// With the transaction name set to "CPMI", setting TPNName to "CSMI" must disable the
		// transaction name and clear it to null; setting TPNName back to null must enable it
		// again.
		property(group, tranName).setValue("CPMI");
		property(group, "TPNName").setValue("CSMI");
		assertFalse(property(group, tranName).isEnabled());
		assertNull(property(group, tranName).getValue());
		property(group, "TPNName").setValue(null);
		assertTrue(property(group, tranName).isEnabled());
	}

	@Test
	void eciManagedConnectionFactory() throws Exception {
		MCFCustomPropertyGroup_CICSECI610 group = new MCFCustomPropertyGroup_CICSECI610();
		// "Server_@Cust@_" is a nested group, and its children are reached through it by name.
		IPropertyGroup server = (IPropertyGroup) group.getProperty("Server_@Cust@_");
		assertEquals("Server settings", server.getDisplayName());
		assertEquals(Arrays.asList("ConnectionURL", "ServerName", "PortNumber"), names(server));
		assertTrue(property(group, "ConnectionURL").getPropertyType().isRequired());
		assertEquals(Arrays.asList("UserName", "Password"), names((IPropertyGroup) group.getProperty("UserVerification_@Cust@_")));
		assertTrue(property(group, "Password").getPropertyType().isSensitive());
		assertTrue(property(group, "KeyRingClass").getPropertyType().isExpert());
		assertEquals("Server name", property(group, "ServerName").getDisplayName());
		assertTrue(property(group, "SocketConnectTimeout").getPropertyType().isExpert());
		assertEquals("tcp://localhost", property(group, "ConnectionURL").getValue());
		// AdapterID is not offered by this group at all.
		assertNull(property(group, "AdapterID"));
		// "7" is refused with a CoreException while "3" is accepted.
		assertThrows(CoreException.class, () -> property(group, "TraceLevel").setValueAsString("7"));
		property(group, "TraceLevel").setValueAsString("3");

		assertTpnNameExcludesTranName(group, "TranName");
		// The clone obeys the same rule on its own properties. Setting the clone's TPNName must
		// leave the original's TranName enabled, so the two share neither listeners nor values.
		MCFCustomPropertyGroup_CICSECI610 clone = (MCFCustomPropertyGroup_CICSECI610) group.clone();
		assertTpnNameExcludesTranName(clone, "TranName");
		property(clone, "TPNName").setValue("CSMI");
		assertTrue(property(group, "TranName").isEnabled());
	}

	@Test
	void eciInteractionSpec() throws Exception {
		ISCustomPropertyGroup_CICSECI610 group = new ISCustomPropertyGroup_CICSECI610();
		// This group is flat, with every property a direct child in this order.
		assertEquals(Arrays.asList("functionName", "commareaLength", "replyLength", "TPNName", "tranName", "executeTimeout", "interactionVerb"), names(group));
		IMnemonicsProperty verb = (IMnemonicsProperty) group.getProperty("interactionVerb");
		// Each mnemonic shows a name with its value in parentheses, and getPropertyValues gives
		// those values in the same order.
		assertEquals(Arrays.asList("SYNC_SEND (0)", "SYNC_SEND_RECEIVE (1)", "SYNC_RECEIVE (2)"), verb.getMnemonics());
		assertEquals(Arrays.asList(0, 1, 2), verb.getPropertyValues());
		// The mnemonics property carries the trace level ID, which is the ID that J2CHost.start
		// binds to the mnemonics UI extension.
		assertEquals(RACustomizationPluginConstants.RA_CUSTOMIZATION_TRACE_LEVEL_PROPERTY, group.getProperty("interactionVerb").getID());
		assertTrue(property(group, "functionName").getPropertyType().isRequired());
		assertTpnNameExcludesTranName(group, "tranName");
		assertTpnNameExcludesTranName((IPropertyGroup) group.clone(), "tranName");
	}

	@Test
	void imsManagedConnectionFactory() throws Exception {
		MCFCustomPropertyGroup_IMS91022 group = new MCFCustomPropertyGroup_IMS91022();
		BooleanPropertyGroup tcpip = (BooleanPropertyGroup) group.getProperty("TCPIPGroup_@Cust@_");
		BooleanPropertyGroup local = (BooleanPropertyGroup) group.getProperty("LocalOptionGroup_@Cust@_");
		BooleanPropertyGroup ssl = (BooleanPropertyGroup) tcpip.getProperty("SSLEnabledGroup_@Cust@_");
		// A boolean group's first child is its own boolean property, named after the group with
		// "_@Cust@_" appended. The SSL group instead leads with SSLEnabled.
		assertEquals(Arrays.asList("TCPIPGroup_@Cust@__@Cust@_", "HostName", "PortNumber", "CM0Dedicated", "SSLEnabledGroup_@Cust@_"), names(tcpip));
		assertEquals(Arrays.asList("LocalOptionGroup_@Cust@__@Cust@_", "IMSConnectName"), names(local));
		assertEquals(Arrays.asList("SSLEnabled", "SSLKeyStoreName", "SSLKeyStorePassword", "SSLTrustStoreName", "SSLTrustStorePassword", "SSLEncryptionType"), names(ssl));
		assertEquals(Arrays.asList("TCPIPGroup_@Cust@_", "LocalOptionGroup_@Cust@_", "TraceLevel", "UserName", "Password", "GroupName", "DataStoreName",
				"TransactionResourceRegistration", "MFSXMIRepositoryID", "MFSXMIRepositoryURI", "LogFile"), names(group));
		// The TCP/IP group uses the radio button ID, and the nested SSL group uses the checkbox
		// ID.
		assertEquals(RACustomizationPluginConstants.RA_CUSTOMIZATION_RADIOBUTTON_PROPERTY_GROUP, tcpip.getID());
		assertEquals(RACustomizationPluginConstants.RA_CUSTOMIZATION_CHECKBOX_PROPERTY_GROUP, ssl.getID());
		assertEquals(4, ((IMnemonicsProperty) group.getProperty("TraceLevel")).getMnemonics().size());
		assertArrayEquals(new Object[] {"Static", "Dynamic"}, property(group, "TransactionResourceRegistration").getPropertyType().getValidValues());

		// the SSLEnabled property given to the SSL group enables its key store fields
		assertFalse(property(group, "SSLKeyStoreName").isEnabled());
		property(group, "SSLEnabled").setValue(Boolean.TRUE);
		assertTrue(property(group, "SSLKeyStoreName").isEnabled());
		assertTrue(property(group, "SSLEncryptionType").isEnabled());
		// Clearing SSLEnabled disables the key and trust store fields again.
		property(group, "SSLEnabled").setValue(Boolean.FALSE);
		assertFalse(property(group, "SSLTrustStoreName").isEnabled());

		// Choosing the local option and dropping TCP/IP enables IMSConnectName and disables
		// HostName. It also disables the SSL checkbox nested inside the TCP/IP group.
		local.getBooleanProperty().setValue(Boolean.TRUE);
		tcpip.getBooleanProperty().setValue(Boolean.FALSE);
		assertTrue(property(group, "IMSConnectName").isEnabled());
		assertFalse(property(group, "HostName").isEnabled());
		assertFalse(ssl.getBooleanProperty().isEnabled());
	}

	@Test
	void ims221ReadFromConnectorProject() throws Exception {
		// The ra.xml is built inline with version 2.2.1 and four config properties, the last one
		// with an empty value.
		String raXml = "<!DOCTYPE connector PUBLIC \"-//Sun Microsystems, Inc.//DTD Connector 1.0//EN\" \"http://java.sun.com/dtd/connector_1_0.dtd\">"
				+ "<connector><display-name>IMSResourceAdapter</display-name><vendor-name>IBM</vendor-name><spec-version>1.0</spec-version>"
				+ "<version>2.2.1</version><resourceadapter>"
				+ configProperty("TraceLevel", "java.lang.Integer", "1") + configProperty("HostName", "java.lang.String", "localhost")
				+ configProperty("PortNumber", "java.lang.Integer", "9999") + configProperty("DataStoreName", "java.lang.String", "")
				+ "</resourceadapter></connector>";
		// The IMS221 group built next reads its properties from this project in the workspace.
		J2CHost.importConnectorProject("ims221-ra", new ByteArrayInputStream(raXml.getBytes()));
		MCFCustomPropertyGroup_IMS221 group = new MCFCustomPropertyGroup_IMS221();
		// The group's order, with TraceLevel last, differs from the order of the config properties
		// in the file.
		assertEquals(Arrays.asList("HostName", "PortNumber", "DataStoreName", "TraceLevel"), names(group));
		assertTrue(property(group, "DataStoreName").getPropertyType().isRequired());
		assertTrue(property(group, "TraceLevel").getPropertyType().isExpert());
		// "9999" is typed java.lang.Integer in the file and comes back as the Integer 9999, while
		// HostName's value in the file shows up as its default value.
		assertEquals(9999, property(group, "PortNumber").getValue());
		assertEquals("localhost", property(group, "HostName").getPropertyType().getDefaultValue());
		// parseVersion must give 91013 for "9.1.0.1.3a", trailing letter included.
		assertEquals(91013, RACustomizationHelper.instance().parseVersion("9.1.0.1.3a"));
	}

	/**
	 * Builds one config-property element by plain concatenation, with no escaping, so name, type
	 * and value must contain no markup.
	 */
	private static String configProperty(String name, String type, String value) {
		return "<config-property><config-property-name>" + name + "</config-property-name><config-property-type>" + type
				+ "</config-property-type><config-property-value>" + value + "</config-property-value></config-property>";
	}

	@Test
	void imsInteractionSpec() throws Exception {
		ISCustomPropertyGroup_IMS91022 group = new ISCustomPropertyGroup_IMS91022();
		// asyncOutputAvailable is left out of this group, while convEnded is kept but hidden.
		assertNull(group.getProperty("asyncOutputAvailable"));
		assertTrue(property(group, "convEnded").getPropertyType().isHidden());
		assertEquals(Arrays.asList("IMS_REQUEST_TYPE_IMS_TRANSACTION (1)", "IMS_REQUEST_TYPE_IMS_COMMAND (2)", "IMS_REQUEST_TYPE_MFS_TRANSACTION (3)"),
				((IMnemonicsProperty) group.getProperty("imsRequestType")).getMnemonics());
		assertEquals(Arrays.asList(0, 1), ((IMnemonicsProperty) group.getProperty("commitMode")).getPropertyValues());
		// The request type defaults to 1, the value of its first mnemonic.
		assertEquals(1, property(group, "imsRequestType").getPropertyType().getDefaultValue());
		assertEquals(6, ((IMnemonicsProperty) group.getProperty("interactionVerb")).getMnemonics().size());
		assertPurgeAndRerouteExclude(group);
		// The clone is copied after the first call has set both options back to false, so it
		// starts from the same state.
		assertPurgeAndRerouteExclude((ISCustomPropertyGroup_IMS91022) group.clone());
	}

	private void assertPurgeAndRerouteExclude(ISCustomPropertyGroup_IMS91022 group) throws CoreException {
		// Reroute starts enabled and RerouteName disabled. Setting purge disables reroute, and
		// setting reroute enables RerouteName and disables purge; each option is set back to
		// false, so the group ends as it started.
		assertTrue(group.getReroute().isEnabled());
		assertFalse(group.getRerouteName().isEnabled());
		group.getPurgeAsyncOutput().setValue(Boolean.TRUE);
		assertFalse(group.getReroute().isEnabled());
		group.getPurgeAsyncOutput().setValue(Boolean.FALSE);
		group.getReroute().setValue(Boolean.TRUE);
		assertTrue(group.getRerouteName().isEnabled());
		assertFalse(group.getPurgeAsyncOutput().isEnabled());
		group.getReroute().setValue(Boolean.FALSE);
	}

	@Test
	void connectionSpecs() throws Exception {
		// The CICS ECI and IMS connection spec groups must both hold userName then password, with
		// only password sensitive.
		for (IPropertyGroup group : new IPropertyGroup[] {new CSCustomPropertyGroup_CICSECI610(), new CSCustomPropertyGroup_IMS91022()}) {
			assertEquals(Arrays.asList("userName", "password"), names(group));
			assertTrue(property(group, "password").getPropertyType().isSensitive());
			assertFalse(property(group, "userName").getPropertyType().isSensitive());
		}
	}

	@Test
	void adapterNotInstalledOrUnreadable() throws Exception {
		// No connector project matches the adapter that this CICS ECI 5.1 group looks for, so the
		// group has no properties.
		assertEquals(0, new MCFCustomPropertyGroup_CICSECI51().getProperties().length);

		// "<connector>" is not a complete document, so reading this project's connector fails. The
		// registry, which scans every connector project, then throws ImportException.
		IProject broken = J2CHost.importConnectorProject("broken-ra", new ByteArrayInputStream("<connector>".getBytes()));
		ArrayList logged = new ArrayList();
		ILogListener listener = (status, plugin) -> logged.add(status);
		// The listener is attached only while one group is built, so only errors from that
		// construction are counted.
		RACustomizationPlugin.getInstance().getLog().addLogListener(listener);
		try {
			assertEquals(0, new MCFCustomPropertyGroup_CICSECI610().getProperties().length);
		} finally {
			RACustomizationPlugin.getInstance().getLog().removeLogListener(listener);
			// Deleted in finally because any later group construction scans all projects and would
			// meet the same failure.
			broken.delete(true, null);
		}
		// Exactly one error status from the plug-in is expected, with the ImportException as its
		// exception.
		assertEquals(1, logged.size());
		IStatus status = (IStatus) logged.get(0);
		assertEquals(IStatus.ERROR, status.getSeverity());
		assertEquals(RACustomizationPlugin.ID, status.getPlugin());
		assertTrue(status.getException() instanceof ImportException);
	}
}
