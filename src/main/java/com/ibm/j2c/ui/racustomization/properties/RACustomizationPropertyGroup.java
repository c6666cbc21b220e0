package com.ibm.j2c.ui.racustomization.properties;

import com.ibm.adapter.framework.api.ImportException;
import com.ibm.adapter.j2ca.api.IResourceAdapterDescriptor;
import com.ibm.adapter.j2ca.api.IResourceAdapterRegistry;
import com.ibm.adapter.j2ca.api.RegistryFactory;
import com.ibm.j2c.ui.racustomization.plugin.RACustomizationPlugin;
import com.ibm.j2c.ui.racustomization.utilities.ResourceAdapterInfo;
import com.ibm.propertygroup.api.IPropertyDescriptor;
import com.ibm.propertygroup.api.IPropertyType;
import com.ibm.propertygroup.api.PropertyHelper;
import com.ibm.propertygroup.spi.BasePropertyGroup;
import com.ibm.propertygroup.spi.BasePropertyType;
import com.ibm.propertygroup.spi.BaseSingleTypedProperty;
import com.ibm.propertygroup.spi.BaseSingleValuedProperty;
import com.ibm.propertygroup.spi.JavaBeanPropertyGroup.JavaBeanPropertyDescriptor;

import java.util.ArrayList;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * A Customized version of base property group. Every property group
 * implemented in this plugin should extend from this class
 */
public abstract class RACustomizationPropertyGroup extends BasePropertyGroup {

  	/**
	 * Constructor.
	 * 
	 * @param aName String representing the property groups name
	 * @param aDisplayName String representing the property groups
	 *            display name
	 * @param aDescription String representing the property groups
	 *            description
	 */
	public RACustomizationPropertyGroup(String aName, String aDisplayName, String aDescription) throws CoreException {
		super(aName, aDisplayName, aDescription);
		// init runs inside this constructor, before subclass field initializers and constructor
		// bodies. getResourceAdapterInfo and initializePropertyGroup therefore must not rely on
		// subclass instance fields.
		init();
	}
	
	/**
	 * Get the resourceAdapterInfo associated with this object
	 * @return The resourceAdapterInfo object
	 */
	public abstract ResourceAdapterInfo getResourceAdapterInfo();
	
	/**
	 * Get the className of the resourceAdapterInfo associated with this object
	 * @return The classname of the resourceAdapterInfo object
	 */
	public abstract String getClassName();
	
	/**
	 * Initialize the property group.  Will be called from the
	 * class' constructor to initialize the property.
	 * @param ra The first matching Resource Adapter
	 */
	protected abstract void initializePropertyGroup(IResourceAdapterDescriptor ra) 
            throws CoreException;
    
    /**
     * This method initializes this RACustomizationPropertyGroup. A ResourceAdapter
     * is searched for using the ResourceAdapterInfo that is retreived from the getResourceAdapterInfo
     * Method. If an RA is found, the initializePropertyGroup method is called to do the
     * real customization work. 
     */
	protected void init() throws CoreException{
		// find the ra definition
		ResourceAdapterInfo raInfo = getResourceAdapterInfo();
		
		// raInfo must not be null. Its display name, version and vendor select the installed
		// adapter.
		IResourceAdapterRegistry aDS = RegistryFactory.getFactory().getAPIResourceAdapterRegistry();

		// Get an RA that's installed that matches the RA info
		IResourceAdapterDescriptor[] ras = null;
		try {
			ras = aDS.getResourceAdapters(raInfo.getDisplayName(), raInfo.getVersion(), raInfo.getVendor());
		} catch (ImportException ie) {
			// A lookup failure is logged to the plugin log rather than thrown. The group then
			// skips initializePropertyGroup. This path needs the plugin instance to exist.
			IStatus iStatus = new Status(IStatus.ERROR, RACustomizationPlugin.ID, IStatus.ERROR, ie.getMessage(), ie);
			RACustomizationPlugin.getInstance().getLog().log(iStatus);
		}
		
		// Only the first matching adapter is used. With no match, initializePropertyGroup is not
		// called.
		if (ras != null && ras.length > 0){
			initializePropertyGroup(ras[0]);
		}
	
	}
	
	/**
	 * Add a property to a property group
	 * 
	 * @param group PropertyGroup where the new property will be added
	 * @param index Position to add the property
	 * @param property New property to add
	 */
	protected void addPropertyToArrayList(ArrayList group, int index, IPropertyDescriptor property) {
		// Puts the property at exactly this index, padding with null placeholders when needed.
		// Index must not be negative.
		int size = group.size();
		// Within range, a null slot is filled in place and an occupied slot is shifted right. E.g.
		// [a,b] with index 1 gives [a,p,b].
		if (index < size){
			// its in range.  see if there's an existing property
			if (group.get(index) != null){
				// insert the property, shifting to the right.
				group.add(index, property);
			} else {
				// replace the space
				group.set(index,property);
			}
		} else if (index > size){
			// Past the end, nulls are padded so the property lands at index. E.g. size 2, index 5
			// gives [a,b,null,null,null,p].
			for (int i = size; i < index; i++) {
				group.add(null);
			}
			// When index equals size, the property is simply appended.
			group.add(property);
		} else {
			// just add to the end
			group.add(property);
		}
	}

	/**
	 * Add every property in an ArrayList of IPropertyDescriptor to this property group.
	 * 
	 * @param list Array of Properties
	 */
	protected void addPropertyToGroup(ArrayList list) {
		for (int i = 0; i < list.size(); i++) {
			Object obj = list.get(i);
			// Skips the null placeholders left by addPropertyToArrayList. The remaining entries
			// keep their order.
			if (obj != null) {
				addProperty((IPropertyDescriptor) obj);
			}
		}
	}
	
  /**
   * Add every property in an ArrayList of IPropertyDescriptor to a property group.
   * 
   * @param list Array of Properties
   * @param group The group to add the properties to
   */
  protected void addPropertyToGroup(ArrayList list, BasePropertyGroup group) {
    for (int i = 0; i < list.size(); i++) {
      Object obj = list.get(i);
      if (obj != null) {
        // Same null skipping as above, but adds to the given group instead of this one.
        group.addProperty((IPropertyDescriptor) obj);
      }
    }
  }
  
	/**
	 * Copy the enabled, expert, hidden, sensitive, read-only and required
	 * attributes of one single typed property to another.  Nothing is copied
	 * unless both properties are single typed.
	 * 
	 * @param source Original property to copy
	 * @param dest Copy of the original property
	 * 
	 */ 
	protected void copyPropertyDescriptor(IPropertyDescriptor source, IPropertyDescriptor dest) {
		// Both must be single typed; otherwise dest is left unchanged.
		if (PropertyHelper.isSingleTypedProperty(source) && 
		    PropertyHelper.isSingleTypedProperty(dest)){
		    
			BaseSingleTypedProperty sprop = (BaseSingleTypedProperty)source;
			IPropertyType stype = sprop.getPropertyType();
			BaseSingleTypedProperty dprop = (BaseSingleTypedProperty)dest;
			// Enabled comes from the source property itself; the other five flags come from its
			// property type. dest's property type must be a BasePropertyType, or copying the
			// sensitive flag throws ClassCastException.
			dprop.setEnabled(sprop.isEnabled());
			dprop.setExpert(stype.isExpert());
			dprop.setHidden(stype.isHidden());
			( (BasePropertyType) dprop.getPropertyType() ).setSensitive(stype.isSensitive());
			dprop.setReadOnly(stype.isReadOnly());
			dprop.setRequired(stype.isRequired());
		}
	}
	
  /**
   * Make a BaseSingleValuedProperty from another property. Note that the properties will NOT be
   * identical.  Only certain attributes of the source object will be copied to the
   * new property.
   * 
   * @param base Base object to turn into a BaseSingleValuedProperty
   * @param name Name of the new property
   * @param dName Display name of the new property
   * @param desc Description of the property
   * @param clazz Property Type
   * @param parent Parent group for this property
   */ 
  protected BaseSingleValuedProperty createBaseSingleValuedProperty(IPropertyDescriptor base, 
                                                                    String name, String dName, 
                                                                    String desc, Class clazz, 
                                                                    BasePropertyGroup parent) 
                                                                    throws CoreException {
    BaseSingleValuedProperty returnValue = null;

    // The new property gets only the passed name, display name, description, type and parent. From
    // base it takes just the flags copied by copyPropertyDescriptor.
    returnValue = new BaseSingleValuedProperty(name, dName, desc, clazz, parent);
    copyPropertyDescriptor(base, returnValue);
    
    return returnValue;
  }

  /**
   * Make a JavaBeanPropertyDescriptor from another property. Note that the properties will NOT be
   * identical.  Only certain attributes of the source object will be copied to the
   * new property.
   * 
   * @param base Base object to turn into a JavaBeanPropertyDescriptor
   * @param name Name of the new property
   * @param dName Display name of the new property
   * @param desc Description of the property
   * @param clazz Property Type
   * @param parent Parent group for this property
   */ 
  protected JavaBeanPropertyDescriptor createJavaBeanPropertyDescriptor(IPropertyDescriptor base, 
                                                                    String name, String dName, 
                                                                    String desc, Class clazz, 
                                                                    BasePropertyGroup parent) 
                                                                    throws CoreException {
    JavaBeanPropertyDescriptor returnValue = null;
    
    // As above, only the flags from copyPropertyDescriptor are taken from base.
    returnValue = new JavaBeanPropertyDescriptor(name, dName, desc, clazz, parent);
    copyPropertyDescriptor(base, returnValue);
    
    return returnValue;
  }

  /**
   * Make a JavaBeanMnemonicsPropertyDescriptor from another property. Note that the properties will NOT be
   * identical.  Only certain attributes of the source object will be copied to the
   * new property.
   * 
   * @param base Base object to turn into a JavaBeanMnemonicsPropertyDescriptor
   * @param name Name of the new property
   * @param dName Display name of the new property
   * @param desc Description of the property
   * @param clazz Property Type
   * @param parent Parent group for this property
   */ 
  protected JavaBeanMnemonicsPropertyDescriptor createJavaBeanMnemonicsPropertyDescriptor(IPropertyDescriptor base, 
                                                                    String name, String dName, 
                                                                    String desc, Class clazz, 
                                                                    BasePropertyGroup parent) 
                                                                    throws CoreException {
    JavaBeanMnemonicsPropertyDescriptor returnValue = null;
    
    // As above. The mnemonics and values start null and must be set separately.
    returnValue = new JavaBeanMnemonicsPropertyDescriptor(name, dName, desc, clazz, parent);
    copyPropertyDescriptor(base, returnValue);
    
    return returnValue;
  }

  /**
   * Make a MnemonicsProperty from another property. Note that the properties will NOT be
   * identical.  Only certain attributes of the source object will be copied to the
   * new property.
   * 
   * @param base Base object to turn into a MnemonicsProperty
   * @param name Name of the new property
   * @param dName Display name of the new property
   * @param desc Description of the property
   * @param clazz Property Type
   * @param parent Parent group for this property
   */ 
  protected MnemonicsProperty createMnemonicsProperty(IPropertyDescriptor base, 
                                                      String name, String dName, 
                                                      String desc, Class clazz, 
                                                      BasePropertyGroup parent) 
                                                      throws CoreException {
    MnemonicsProperty returnValue = null;

    // As above. The mnemonics and values start null and must be set separately.
    returnValue = new MnemonicsProperty(name, dName, desc, clazz, parent);
    copyPropertyDescriptor(base, returnValue);
    
    return returnValue;
  }

}
