package com.ibm.j2c.ui.racustomization.plugin;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Plugin class for the property group customization plugin
 */
public class RACustomizationPlugin extends AbstractUIPlugin {
  		
	/** Resource Adapter Customization ID for this plugin */
	public static final String ID = "com.ibm.j2c.ui.racustomization"; //$NON-NLS-1$
	
	/** Unique instance of the this plugin class. */
	private static RACustomizationPlugin Instance_;
    
    /** The resource bundle with messages specific to this plugin */
    private ResourceBundle ResourceBundle_;
    
	/**
	 * Constructor.
	 */
	public RACustomizationPlugin() {
		// Only the first instance constructed becomes the shared one; later instances leave it
		// unchanged.
		if (Instance_ == null) {
			Instance_ = this;
		}
	}
    
	/**
	 * Returns the single instance of the Resource Customization
	 * plugin.
	 * 
	 * @return the single instance of the Resource Customization
	 *         plugin.
	 */
	public static RACustomizationPlugin getInstance() {
		// Null until a plugin instance has been constructed.
		return Instance_;
	}

	/**
	 * Returns the resource bundle with messages specific to this plugin
	 * 
	 * @return Message bundle for this plugin
	 */
	public ResourceBundle getResourceBundle() {
		// Loaded lazily and cached; if the platform returns no bundle, the lookup is repeated on
		// the next call.
		if (ResourceBundle_ == null) {
			ResourceBundle_ = Platform.getResourceBundle(getBundle());
		} 
		
		return ResourceBundle_;
	}
    
	/**
	 * Get a localized message for the given key in this plugin's resource bundle
	 * 
	 * @param key Message bundle key
	 * @return Localized message for the given key, or the key itself if no bundle is available
	 */
	public static String getMessage(String key) {
    	ResourceBundle bundle = Instance_.getResourceBundle();
    	// Falls back to the key only when there is no bundle at all; a key missing from an
    	// existing bundle makes getString throw MissingResourceException.
    	return (bundle != null) ? bundle.getString(key) : key;
	}

	/**
	 * Get a localized message for the given key in this plugin's resource bundle
	 * 
	 * @param key Message bundle key
	 * @param args Message arguments
	 * @return Localized message for the given key, formatted with the given arguments
	 */
	public static String getMessage(String key, Object[] args) {
    	// The looked-up text is used as a MessageFormat pattern, e.g. "Found {0} adapters" with
    	// args {3} gives "Found 3 adapters".
    	return MessageFormat.format(getMessage(key), args);
	}

    /**
     * Get the image descriptor for the given plugin resource
     * 
     * @param name Name of the image resource
     * @return Image descriptor for the specified resource or null if the URL is malformed
     */
	public static ImageDescriptor getImageDescriptor(String name) {
        try { 
        	// The name is resolved relative to the bundle root, so "icons/a.gif" points at
        	// icons/a.gif inside this plugin.
        	URL installURL = Instance_.getBundle().getEntry("/"); //$NON-NLS-1$ 
        	URL imageURL = new URL(installURL, name); 
        	return ImageDescriptor.createFromURL(imageURL); 
        } catch (MalformedURLException e) {
        	return null; 
		}
	}
}
