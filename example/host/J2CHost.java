/*
 * Boots an OSGi framework once per JVM, writes ra.xml files into workspace connector projects, and
 * builds, edits, prints or draws a customization property group. main runs the steps in order:
 * start, importConnectorProject, creation of the group by reflection, findProperty with
 * setValueAsString for each name=value argument, print, optionally show, then a workspace save and
 * a framework stop. The static Framework_ is the shared state: start fills it and main's finally
 * block stops it. The test classes call start and importConnectorProject directly, so they share
 * one framework and workspace.
 */
package host;

import com.ibm.etools.connectorproject.ConnectorNatureRuntime;
import com.ibm.j2c.ui.racustomization.plugin.RACustomizationPluginConstants;
import com.ibm.j2c.ui.racustomization.properties.IMnemonicsProperty;
import com.ibm.j2c.ui.racustomization.uiextensions.BooleanPropertyGroupUIExtension;
import com.ibm.j2c.ui.racustomization.uiextensions.MnemonicsPropertyUIExtension;
import com.ibm.propertygroup.api.IPropertyDescriptor;
import com.ibm.propertygroup.api.IPropertyGroup;
import com.ibm.propertygroup.api.IPropertyType;
import com.ibm.propertygroup.api.ISingleValuedProperty;
import com.ibm.propertygroup.api.PropertyHelper;
import com.ibm.propertygroup.ui.utilities.PropertyUIExtensionRegistry;
import com.ibm.propertygroup.ui.utilities.PropertyUIFactory;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import org.apache.felix.atomos.Atomos;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.osgi.framework.Bundle;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.wiring.FrameworkWiring;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Plays the host's part (the J2C wizard of the IDE): starts Eclipse with the plug-in, imports a
 * resource adapter's ra.xml as a connector project, creates a customization group by its class name,
 * sets property values, prints the group and, with --show, draws it in a window.
 *
 * Usage: <ra.xml> <group class> [name=value ...] [--show]
 */
public class J2CHost {

	/**
	 * The framework built by start; it stays null until a start call has finished every step, and
	 * every caller in the JVM shares it.
	 */
	private static Framework Framework_;

	/**
	 * Starts Equinox through Atomos in class-path mode, once per JVM, which activates every bundle on
	 * the class path, the plug-in's among them, and registers the plug-in's UI extensions.
	 *
	 * @return the started framework
	 */
	public static synchronized Framework start() throws Exception {
		// The check runs under the class lock, so concurrent callers get one framework. Framework_
		// is assigned only at the end, so a start that throws leaves it null and the next call
		// begins again in a new temporary directory.
		if (Framework_ == null) {
			Path dir = Files.createTempDirectory("j2chost");
			Map config = new HashMap();
			config.put(Constants.FRAMEWORK_STORAGE, dir.resolve("osgi").toString());
			config.put("osgi.instance.area", dir.resolve("workspace").toUri().toString());
			config.put("eclipse.consoleLog", "true");
			// Atomos is told not to start the class-path bundles itself, so the loop below starts
			// them in its own order.
			config.put("atomos.content.start", "false");
			Framework framework = Atomos.newAtomos().newFramework(config);
			framework.start();
			// activate the bundles, the resources last: opening the workspace needs the platform that the others initialize
			framework.adapt(FrameworkWiring.class).resolveBundles(null);
			Bundle[] bundles = framework.getBundleContext().getBundles();
			// A boolean key sorts false before true, so only the resources bundle, whose key is
			// true, moves to the end. The object sort is stable, so the other bundles keep their
			// relative order.
			Arrays.sort(bundles, Comparator.comparing(bundle -> ResourcesPlugin.PI_RESOURCES.equals(bundle.getSymbolicName())));
			for (Bundle bundle : bundles) {
				// Only resolved or starting bundles are started. Fragments, which carry a
				// Fragment-Host header, are skipped because OSGi does not let a fragment be
				// started.
				if ((bundle.getState() & (Bundle.RESOLVED | Bundle.STARTING)) != 0 && bundle.getHeaders().get(Constants.FRAGMENT_HOST) == null) {
					bundle.start();
				}
			}
			ServiceTracker workspace = new ServiceTracker(framework.getBundleContext(), IWorkspace.class, null);
			workspace.open();
			// Blocks until a workspace service is registered or 60 seconds pass; only the wait
			// matters, and the returned service is not used.
			workspace.waitForService(60000);

			// These run after the workspace is up and before Framework_ is set, so any widget
			// built after start returns sees them. The mnemonics extension is keyed by the trace
			// level ID, which the plug-in's mnemonics properties carry, as the tests check. One
			// boolean group extension instance serves both the checkbox and the radio button group
			// IDs.
			PropertyUIExtensionRegistry registry = PropertyUIExtensionRegistry.getInstance();
			registry.addPropertyUIExtension(RACustomizationPluginConstants.RA_CUSTOMIZATION_TRACE_LEVEL_PROPERTY, new MnemonicsPropertyUIExtension());
			BooleanPropertyGroupUIExtension booleanGroups = new BooleanPropertyGroupUIExtension();
			registry.addPropertyGroupUIExtension(RACustomizationPluginConstants.RA_CUSTOMIZATION_CHECKBOX_PROPERTY_GROUP, booleanGroups);
			registry.addPropertyGroupUIExtension(RACustomizationPluginConstants.RA_CUSTOMIZATION_RADIOBUTTON_PROPERTY_GROUP, booleanGroups);
			Framework_ = framework;
		}
		return Framework_;
	}

	/**
	 * Writes an ra.xml into a connector project of the workspace, creating the project if needed.
	 *
	 * @return the open project
	 */
	public static IProject importConnectorProject(String name, InputStream raXml) throws CoreException {
		// An existing project is reused, so a second import under the same name overwrites ra.xml
		// instead of failing.
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(name);
		if (!project.exists()) {
			project.create(null);
		}
		project.open(null);
		// connectorModule is made before its META-INF child because a folder can only be created
		// under an existing parent.
		IFolder module = project.getFolder("connectorModule");
		for (IFolder folder : new IFolder[] {module, module.getFolder("META-INF")}) {
			if (!folder.exists()) {
				folder.create(true, true, null);
			}
		}
		IFile file = project.getFile(ConnectorNatureRuntime.RA_XML);
		// setContents replaces the file with force on and no local history kept; create handles a
		// new file. This method reads raXml but does not close it.
		if (file.exists()) {
			file.setContents(raXml, true, false, null);
		} else {
			file.create(raXml, true, null);
		}
		return project;
	}

	/** @return the single-valued property of the name anywhere in the group, or null */
	public static ISingleValuedProperty findProperty(IPropertyGroup group, String name) {
		// Searches depth first in descriptor order, so a match inside an earlier nested group wins
		// over a later top-level one. Descriptors that are neither groups nor single-valued are
		// passed over.
		IPropertyDescriptor[] properties = group.getProperties();
		for (int i = 0; i < properties.length; i++) {
			IPropertyDescriptor property = properties[i];
			if (PropertyHelper.isPropertyGroup(property)) {
				ISingleValuedProperty found = findProperty((IPropertyGroup) property, name);
				if (found != null) {
					return found;
				}
			} else if (PropertyHelper.isSingleValuedProperty(property) && property.getName().equals(name)) {
				return (ISingleValuedProperty) property;
			}
		}
		return null;
	}

	/** Prints each descriptor of the group, nested groups indented. */
	static void print(IPropertyGroup group, String indent) {
		IPropertyDescriptor[] properties = group.getProperties();
		for (int i = 0; i < properties.length; i++) {
			IPropertyDescriptor property = properties[i];
			if (PropertyHelper.isPropertyGroup(property)) {
				// A group prints as "+ name (display name)" and recurses with four more spaces of
				// indent; every other descriptor is taken as single-valued.
				System.out.println(indent + "+ " + property.getName() + " (" + property.getDisplayName() + ")");
				print((IPropertyGroup) property, indent + "    ");
				continue;
			}
			ISingleValuedProperty svp = (ISingleValuedProperty) property;
			IPropertyType type = svp.getPropertyType();
			// A sensitive property that has a value prints as asterisks, while a null value prints
			// as null whatever the type.
			Object value = svp.getValue() != null && type.isSensitive() ? "********" : svp.getValue();
			StringBuffer line = new StringBuffer(indent + "- " + property.getName() + " (" + property.getDisplayName() + ") = " + value);
			// flags and set are parallel arrays, so flags print in this order; a required,
			// sensitive, disabled property ends its line " [required] [sensitive] [disabled]".
			String[] flags = {"required", "expert", "hidden", "sensitive", "disabled"};
			boolean[] set = {type.isRequired(), type.isExpert(), type.isHidden(), type.isSensitive(), !svp.isEnabled()};
			for (int f = 0; f < flags.length; f++) {
				if (set[f]) {
					line.append(" [" + flags[f] + "]");
				}
			}
			// A mnemonics property lists its mnemonics instead of valid values; other properties
			// print their valid values only when these are not null.
			if (property instanceof IMnemonicsProperty) {
				line.append(" mnemonics " + ((IMnemonicsProperty) property).getMnemonics());
			} else if (type.getValidValues() != null) {
				line.append(" valid " + Arrays.asList(type.getValidValues()));
			}
			System.out.println(line);
		}
	}

	/** Draws the group's basic and expert properties in a window until it is closed. */
	static void show(IPropertyGroup group) {
		Display display = new Display();
		Shell shell = new Shell(display);
		shell.setText(group.getDisplayName());
		shell.setLayout(new GridLayout(2, false));
		// Fills the two-column grid with widgets for the flag value 2 | 4, using the UI extensions
		// that start registered.
		new PropertyUIFactory(shell).generateWidgets(shell, group, false, 2 | 4);
		shell.pack();
		shell.open();
		// Dispatches events and sleeps when none are waiting, and returns only after the user
		// closes the shell.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		display.dispose();
	}

	public static void main(String[] args) throws Exception {
		// With fewer than two arguments the program exits with status 2 before any framework
		// starts.
		if (args.length < 2) {
			System.err.println("Usage: <ra.xml> <group class> [name=value ...] [--show]");
			System.exit(2);
		}
		// Must come first, since the workspace and the plug-in exist only once the framework runs.
		start();
		try {
			Path raXml = Paths.get(args[0]);
			try (InputStream in = Files.newInputStream(raXml)) {
				// The project name is the file name with every ".xml" removed, so
				// "example/ims-ra.xml" goes into project "ims-ra".
				importConnectorProject(raXml.getFileName().toString().replace(".xml", ""), in);
			}
			// The class is loaded by name and built through its no-argument constructor; it must
			// implement IPropertyGroup or the cast fails.
			IPropertyGroup group = (IPropertyGroup) Class.forName(args[1]).getDeclaredConstructor().newInstance();
			boolean show = false;
			for (int i = 2; i < args.length; i++) {
				if (args[i].equals("--show")) {
					show = true;
					continue;
				}
				// The name is everything before the first '=': "PortNumber=9999" gives
				// "PortNumber" and the value "9999". An argument without '=' has indexOf -1, which
				// is clamped to 0, so its name is empty.
				String name = args[i].substring(0, Math.max(0, args[i].indexOf('=')));
				ISingleValuedProperty property = findProperty(group, name);
				try {
					if (property == null) {
						System.out.println("No property " + name);
					} else {
						property.setValueAsString(args[i].substring(name.length() + 1));
					}
				} catch (CoreException e) {
					// A refused value is reported, and the remaining arguments are still applied.
					System.out.println("Refused " + args[i] + ": " + e.getStatus().getMessage());
				}
			}
			System.out.println(group.getDisplayName() + " (" + group.getClass().getName() + ")");
			print(group, "  ");
			// --show is acted on only after every assignment, wherever it appears, so the window
			// shows the final values.
			if (show) {
				show(group);
			}
			ResourcesPlugin.getWorkspace().save(true, null);
		} finally {
			// Runs even when an import or an assignment throws, and waits up to 10 seconds for the
			// stop.
			Framework_.stop();
			Framework_.waitForStop(10000);
		}
	}
}
