/*
 * Builds the interaction-spec property group for the IMS resource adapter from the adapter
 * descriptor's properties. Recognized single-valued properties are replaced by relabelled
 * descriptors, and three of them get fixed value lists with readable labels. Each replacement is
 * bound to the original bean, setter, default and value. The rest are kept unchanged, apart from
 * one that is dropped. Subclasses supply getClassName and the adapter info. The purgeAsyncOutput,
 * reRoute and reRouteName descriptors are kept in fields so that initializeDefaultValues and
 * propertyChange can switch their enabled states against one another.
 */
package com.ibm.j2c.ui.racustomization.ims;

import com.ibm.adapter.j2ca.api.IResourceAdapterDescriptor;
import com.ibm.j2c.ui.racustomization.plugin.RACustomizationPlugin;
import com.ibm.j2c.ui.racustomization.plugin.RACustomizationPluginConstants;
import com.ibm.j2c.ui.racustomization.properties.JavaBeanMnemonicsPropertyDescriptor;
import com.ibm.j2c.ui.racustomization.properties.RACustomizationPropertyGroup;
import com.ibm.propertygroup.api.IPropertyDescriptor;
import com.ibm.propertygroup.api.PropertyChangeEvent;
import com.ibm.propertygroup.api.PropertyHelper;
import com.ibm.propertygroup.spi.BasePropertyType;
import com.ibm.propertygroup.spi.JavaBeanPropertyGroup.JavaBeanPropertyDescriptor;

import java.util.ArrayList;

import org.eclipse.core.runtime.CoreException;

public abstract class ISCustomPropertyGroup_IMS extends RACustomizationPropertyGroup
{

   /**
    * properties whose enabled states depend on each other
    */
   private JavaBeanPropertyDescriptor purgeAsyncOutput_;
   /**
    * Set while the group is built; when true, purgeAsyncOutput is disabled and reRouteName is
    * enabled.
    */
   private JavaBeanPropertyDescriptor reRoute_;
   /**
    * Enabled only while reRoute is true; it is never registered for change events itself.
    */
   private JavaBeanPropertyDescriptor reRouteName_;


   /**
    * Constructor.
    * @throws CoreException
    */
   public ISCustomPropertyGroup_IMS() throws CoreException {
      // The same message key is passed as the first two arguments, followed by the description
      // key.
      super(RACustomizationPlugin
        .getMessage("J2C_UI_RAC_ISPROPERTYGROUP_NAME"), RACustomizationPlugin //$NON-NLS-1$
        .getMessage("J2C_UI_RAC_ISPROPERTYGROUP_NAME"), RACustomizationPlugin //$NON-NLS-1$
        .getMessage("J2C_UI_RAC_ISPROPERTYGROUP_DESC")); //$NON-NLS-1$
   }

   /**
    * Returns quietly when there is no descriptor or no properties. Otherwise it rebuilds the list,
    * adds it to the group and then sets the initial enabled states. Those states rely on all three
    * dependent fields having been set by the loop.
    */
   protected void initializePropertyGroup(final IResourceAdapterDescriptor ra) throws CoreException {
      if (ra == null)
         return;
      // getClassName is supplied by the concrete subclass and selects which interaction-spec
      // class's properties are read.
      IPropertyDescriptor[] properties = ra.getInteractionSpecProperties(getClassName()).getProperties();
      if(properties == null)
         return;

      //store the customized property in main group
      ArrayList mainGroup = new ArrayList();
      for (int i = 0; i < properties.length; i++) {
      	//keep the original property if it is not single-valued
         IPropertyDescriptor property = properties[i];
         // Properties that are not single-valued go into the list untouched and skip all
         // customization below.
         if (PropertyHelper.isSingleValuedProperty(property) == false){
         	mainGroup.add(property);
         	continue;
         }
         
      	// Every single-valued property is assumed here to be a JavaBeanPropertyDescriptor, so this
      	// cast fails for any other kind.
      	JavaBeanPropertyDescriptor jbpd = (JavaBeanPropertyDescriptor) property;
         String pName = jbpd.getName();
         Class classType = jbpd.getPropertyType().getType();
         JavaBeanPropertyDescriptor propertyDescriptor;

         // Names are matched ignoring case, so "InteractionVerb" takes the same branch.
         if (pName.equalsIgnoreCase("interactionVerb")){ //$NON-NLS-1$
         	propertyDescriptor = createJavaBeanMnemonicsPropertyDescriptor(property, pName, RACustomizationPlugin
                     .getMessage("J2C_UI_RAC_IMS_INTERACTION_VERB"), //$NON-NLS-1$
                     RACustomizationPlugin
             .getMessage("J2C_UI_RAC_IMS_INTERACTION_VERB_DESC"), classType, null); //$NON-NLS-1$
         	// The mnemonic list below pairs with these values by index. Index 0 shows "SYNC_SEND
         	// (0)" for 0, and index 2 shows "SYNC_END_CONVERSATION (3)" for 3, so the two lists
         	// must stay the same length and order.
         	Integer[] values = {new Integer(0), new Integer(1), new Integer(3), new Integer(4),
         			new Integer(5), new Integer(6)};
             propertyDescriptor.setValidValues(values);               
            Object defaultValue = jbpd.getPropertyType().getDefaultValue();
            if (defaultValue!=null){
            	// The default is parsed from its text form, so a default of "1" becomes Integer 1.
            	// A non-numeric default would throw NumberFormatException here.
            	propertyDescriptor.setDefaultValue(new Integer(defaultValue.toString()));
            }
           	ArrayList list = new ArrayList(6);
         	list.add("SYNC_SEND (0)");
         	list.add("SYNC_SEND_RECEIVE (1)");
         	list.add("SYNC_END_CONVERSATION (3)");
         	list.add("SYNC_RECEIVE_ASYNCOUTPUT (4)");
         	list.add("SYNC_RECEIVE_ASYNCOUTPUT_SINGLE_NOWAIT (5)");
         	list.add("SYNC_RECEIVE_ASYNCOUTPUT_SINGLE_WAIT (6)");
                  
            ((JavaBeanMnemonicsPropertyDescriptor)propertyDescriptor).setMnemonics(list);
            list =new ArrayList(values.length);
            for (int j = 0; j < values.length; j++){
            	list.add(values[j]);
            }
            ((JavaBeanMnemonicsPropertyDescriptor)propertyDescriptor).setPropertyValues(list);
            propertyDescriptor.assignID(RACustomizationPluginConstants.RA_CUSTOMIZATION_TRACE_LEVEL_PROPERTY);
            // Each recognized property passes a fixed position from 0 to 11. Position 10 is never
            // used because asyncOutputAvailable is dropped.
            addPropertyToArrayList(mainGroup, 0, propertyDescriptor);
            
         } else if (pName.equalsIgnoreCase("imsRequestType")){
         	propertyDescriptor = createJavaBeanMnemonicsPropertyDescriptor(property, pName, RACustomizationPlugin
                     .getMessage("J2C_UI_RAC_IMS_IMS_REQUEST_TYPE"), //$NON-NLS-1$
                     RACustomizationPlugin
             .getMessage("J2C_UI_RAC_IMS_IMS_REQUEST_TYPE_DESC"), classType, null); //$NON-NLS-1$
            // Three values paired by index with the three labels below; no default is copied in
            // this branch.
            Integer[] values = {new Integer(1), new Integer(2), new Integer(3)};
            propertyDescriptor.setValidValues(values);                
            ArrayList list = new ArrayList(3);
         	list.add("IMS_REQUEST_TYPE_IMS_TRANSACTION (1)");
         	list.add("IMS_REQUEST_TYPE_IMS_COMMAND (2)");
         	list.add("IMS_REQUEST_TYPE_MFS_TRANSACTION (3)");
            ((JavaBeanMnemonicsPropertyDescriptor)propertyDescriptor).setMnemonics(list);
            list =new ArrayList(values.length);
            for (int j = 0; j < values.length; j++){
            	list.add(values[j]);
            }
            ((JavaBeanMnemonicsPropertyDescriptor)propertyDescriptor).setPropertyValues(list);
            propertyDescriptor.assignID(RACustomizationPluginConstants.RA_CUSTOMIZATION_TRACE_LEVEL_PROPERTY);
            addPropertyToArrayList(mainGroup, 1, propertyDescriptor);
            
         } else if (pName.equalsIgnoreCase("commitMode")){
         	propertyDescriptor = createJavaBeanMnemonicsPropertyDescriptor(property, pName, RACustomizationPlugin
                     .getMessage("J2C_UI_RAC_IMS_COMMIT_MODE"), //$NON-NLS-1$
                     RACustomizationPlugin
             .getMessage("J2C_UI_RAC_IMS_COMMIT_MODE_DESC"), classType, null); //$NON-NLS-1$
            // Values 0 and 1 pair with the two labels below by index.
            Integer[] values = {new Integer(0), new Integer(1)};
            propertyDescriptor.setValidValues(values);           
            Object defaultValue = jbpd.getPropertyType().getDefaultValue();
            if (defaultValue!=null){
            	propertyDescriptor.setDefaultValue(new Integer(defaultValue.toString()));
            }
         	ArrayList list = new ArrayList(2);
         	list.add("COMMIT_THEN_SEND (0)");
         	list.add("SEND_THEN_COMMIT (1)");
            ((JavaBeanMnemonicsPropertyDescriptor)propertyDescriptor).setMnemonics(list);
            list = new ArrayList(values.length);
            for (int j = 0; j < values.length; j++){
            	list.add(values[j]);
            }
            ((JavaBeanMnemonicsPropertyDescriptor)propertyDescriptor).setPropertyValues(list);
            propertyDescriptor.assignID(RACustomizationPluginConstants.RA_CUSTOMIZATION_TRACE_LEVEL_PROPERTY);
            addPropertyToArrayList(mainGroup, 2, propertyDescriptor);
            
         } else if (pName.equalsIgnoreCase("executionTimeout")){
         	propertyDescriptor = createJavaBeanPropertyDescriptor(property, pName, RACustomizationPlugin
                     .getMessage("J2C_UI_RAC_IMS_EXECUTION_TIME"), //$NON-NLS-1$
                     RACustomizationPlugin
             .getMessage("J2C_UI_RAC_IMS_EXECUTION_TIME_DESC"), classType, null); //$NON-NLS-1$
            addPropertyToArrayList(mainGroup, 3, propertyDescriptor);
            
         } else if (pName.equalsIgnoreCase("socketTimeout")){
         	propertyDescriptor = createJavaBeanPropertyDescriptor(property, pName, RACustomizationPlugin
                     .getMessage("J2C_UI_RAC_IMS_SOCKET_TIMEOUT"), //$NON-NLS-1$
                     RACustomizationPlugin
             .getMessage("J2C_UI_RAC_IMS_SOCKET_TIMEOUT_DESC"), classType, null); //$NON-NLS-1$
            // Marked as expert, as are most of the remaining customized properties.
            propertyDescriptor.setExpert(true);
            addPropertyToArrayList(mainGroup, 4, propertyDescriptor);
            
         } else if (pName.equalsIgnoreCase("purgeAsyncOutput")){
         	propertyDescriptor = createJavaBeanPropertyDescriptor(property, pName, RACustomizationPlugin
                     .getMessage("J2C_UI_RAC_IMS_PURGE_ASYNC_OUTPUT"), //$NON-NLS-1$
                     RACustomizationPlugin
             .getMessage("J2C_UI_RAC_IMS_PURGE_ASYNC_OUTPUT_DESC"), classType, null); //$NON-NLS-1$
            // Registered so that propertyChange can toggle reRoute and reRouteName when this value
            // changes.
            propertyDescriptor.addPropertyChangeListener(this);
            addPropertyToArrayList(mainGroup, 5, propertyDescriptor);
            propertyDescriptor.setExpert(true);
            // Kept so the enabling logic can reach this descriptor after the list has been built.
            purgeAsyncOutput_ = propertyDescriptor;
            
         } else if (pName.equalsIgnoreCase("reRoute")){
        	propertyDescriptor = createJavaBeanPropertyDescriptor(property, pName, RACustomizationPlugin
            .getMessage("J2C_UI_RAC_IMS_REROUTE"), //$NON-NLS-1$
            RACustomizationPlugin
	 .getMessage("J2C_UI_RAC_IMS_REROUTE_DESC"), classType, null); //$NON-NLS-1$
            // Registered so that propertyChange can toggle reRouteName and purgeAsyncOutput when
            // this value changes.
            propertyDescriptor.addPropertyChangeListener(this);
            addPropertyToArrayList(mainGroup, 6, propertyDescriptor);
            propertyDescriptor.setExpert(true);
            reRoute_ = propertyDescriptor;
            
         } else if (pName.equalsIgnoreCase("reRouteName")){
        	propertyDescriptor = createJavaBeanPropertyDescriptor(property, pName, RACustomizationPlugin
            .getMessage("J2C_UI_RAC_IMS_REROUTE_NAME"), //$NON-NLS-1$
            RACustomizationPlugin
	 .getMessage("J2C_UI_RAC_IMS_REROUTE_NAME_DESC"), classType, null); //$NON-NLS-1$
            addPropertyToArrayList(mainGroup, 7, propertyDescriptor);
            propertyDescriptor.setExpert(true);
            reRouteName_ = propertyDescriptor;
            
         } else if (pName.equalsIgnoreCase("ltermName")){
        	propertyDescriptor = createJavaBeanPropertyDescriptor(property, pName, RACustomizationPlugin
            .getMessage("J2C_UI_RAC_IMS_LTERM_NAME"), //$NON-NLS-1$
            RACustomizationPlugin
	 .getMessage("J2C_UI_RAC_IMS_LTERM_NAME_DESC"), classType, null); //$NON-NLS-1$
           propertyDescriptor.setExpert(true);
           addPropertyToArrayList(mainGroup, 8, propertyDescriptor);

         } else if (pName.equalsIgnoreCase("mapName")){
        	propertyDescriptor = createJavaBeanPropertyDescriptor(property, pName, RACustomizationPlugin
            .getMessage("J2C_UI_RAC_IMS_MAP_NAME"), //$NON-NLS-1$
            RACustomizationPlugin
	 .getMessage("J2C_UI_RAC_IMS_MAP_NAME_DESC"), classType, null); //$NON-NLS-1$
           propertyDescriptor.setExpert(true);
           addPropertyToArrayList(mainGroup, 9, propertyDescriptor);
           
         } else if (pName.equalsIgnoreCase("asyncOutputAvailable")){
           // This property is dropped: it is neither customized nor kept in the list.
           continue;
            
         } else if (pName.equalsIgnoreCase("convEnded")){
        	propertyDescriptor = createJavaBeanPropertyDescriptor(property, pName, RACustomizationPlugin
            .getMessage("J2C_UI_RAC_IMS_CONVERSATION_ENDED"), //$NON-NLS-1$
            RACustomizationPlugin
	 .getMessage("J2C_UI_RAC_IMS_CONVERSATION_ENDED_DESC"), classType, null); //$NON-NLS-1$
            propertyDescriptor.setExpert(true);

           addPropertyToArrayList(mainGroup, 11, propertyDescriptor);
           // Added to the list but hidden, so the property stays in the group without being shown.
           propertyDescriptor.setHidden(true);

         }else {
         	// Unrecognized single-valued properties are kept unchanged and skip the binding steps
         	// below.
         	mainGroup.add(property);
         	continue;
         }

         // Binds the replacement to the original's bean and setter so that edits reach the same
         // object.
         propertyDescriptor.setBeanInstance(jbpd.getBeanInstance());
         
         propertyDescriptor.setWriteMethod(jbpd.getWriteMethod());

         // set the primitive and default values
         ((BasePropertyType)propertyDescriptor.getPropertyType()).setPrimitive(jbpd
            .getPropertyType().isPrimitive());
         // The default is copied only if none was set earlier, so the Integer defaults parsed for
         // interactionVerb and commitMode are not overwritten.
         Object defaultValue = jbpd.getPropertyType().getDefaultValue();
         if (defaultValue != null
             && propertyDescriptor.getPropertyType().getDefaultValue() == null)
            propertyDescriptor.setDefaultValue(defaultValue);

	
         // keep the original property value
         Object value = jbpd.getValue();
         // The original value is carried over only if the replacement is enabled and still has no
         // value of its own.
         if (value != null){
            if (propertyDescriptor.isEnabled()
       	    		&&propertyDescriptor.getValue() == null){
                propertyDescriptor.setValue(value);
            	}
            }
      }
      addPropertyToGroup(mainGroup);
      // Must run after the group is filled, because it reads and toggles the descriptors stored in
      // the fields.
      initializeDefaultValues();
   }

   /**
    * Two passes run, and the second overrides reRouteName. For example, purge true and reRoute
    * false gives reRoute disabled, purge enabled and reRouteName disabled. Both true gives
    * reRoute, reRouteName and purge set to disabled, disabled and disabled, then reRouteName
    * enabled.
    */
   protected void initializeDefaultValues(){
      // purgeAsyncOutput and reRoute are exclusive, when one is true the other is disabled
      boolean value = getBooleanJavaBeanPropertyDescriptorValue(purgeAsyncOutput_);
      reRoute_.setEnabled(!value);
      reRouteName_.setEnabled(!value);
      
      value = getBooleanJavaBeanPropertyDescriptorValue(reRoute_);
      purgeAsyncOutput_.setEnabled(!value);
      // This final setting leaves reRouteName following reRoute alone, replacing the value set two
      // lines above.
      reRouteName_.setEnabled(value); 
   }
   
   public JavaBeanPropertyDescriptor getPurgeAsyncOutput(){
   	return this.purgeAsyncOutput_;
   }
   
   public JavaBeanPropertyDescriptor getReroute(){
   	return this.reRoute_;
   }
   
   public JavaBeanPropertyDescriptor getRerouteName(){
   	return this.reRouteName_;
   }
   
   /**
    * The clone's fields are looked up again by name in the clone's own property list, and the
    * clone registers itself as listener on those descriptors.
    */
   public Object clone() throws CloneNotSupportedException {
      ISCustomPropertyGroup_IMS newPropertyGroup =  (ISCustomPropertyGroup_IMS)super.clone();
      newPropertyGroup.purgeAsyncOutput_ = (JavaBeanPropertyDescriptor)newPropertyGroup.getProperty("purgeAsyncOutput");
      newPropertyGroup.reRoute_ = (JavaBeanPropertyDescriptor)newPropertyGroup.getProperty("reRoute");
      newPropertyGroup.reRouteName_ = (JavaBeanPropertyDescriptor)newPropertyGroup.getProperty("reRouteName");
      newPropertyGroup.purgeAsyncOutput_.addPropertyChangeListener(newPropertyGroup);
      newPropertyGroup.reRoute_.addPropertyChangeListener(newPropertyGroup);
      return newPropertyGroup;
   }
   
   public void propertyChange(PropertyChangeEvent evt) {
      // Only change type 0 is handled. Its block falls through to default, which just breaks.
      switch (evt.getPropertyChangeType()) {
      case 0: {
         Object source = evt.getSource();

         /**
          * When purgeAsyncOutput is true, then reroute and
          * reroutename are disabled and vice versa
          */
         boolean value = false;
         if(source == purgeAsyncOutput_){
            // The new value must be a Boolean, otherwise this cast throws ClassCastException.
            value = ((Boolean)evt.getNewValue()).booleanValue();
            reRoute_.setEnabled(!value);
            // reRouteName follows the stored reRoute value, not the purge value. For example,
            // setting purge false while reRoute is true enables both reRoute and reRouteName.
            value = getBooleanJavaBeanPropertyDescriptorValue(reRoute_);
            reRouteName_.setEnabled(value);
            
         }else if(source == reRoute_){
            // reRoute true enables reRouteName and disables purgeAsyncOutput; false does the
            // reverse.
            value = ((Boolean)evt.getNewValue()).booleanValue();
            reRouteName_.setEnabled(value);
            purgeAsyncOutput_.setEnabled(!value);
         }

      }
      default:
         break;
      }
      
   }
   
   /**
    * Reads the current value when it is a Boolean. Otherwise it falls back to the type's default,
    * given as a Boolean or as the text true/false in any case. A default of "True" gives true, and
    * "yes", null or any other type gives false.
    */
   private boolean getBooleanJavaBeanPropertyDescriptorValue(JavaBeanPropertyDescriptor jbpd){
      Object value = jbpd.getValue();
      if(value!=null && value instanceof Boolean)
         return ((Boolean)value).booleanValue();
      value = jbpd.getPropertyType().getDefaultValue();
      if (value != null){
         if(value instanceof Boolean)
            return ((Boolean)value).booleanValue();
         else if(value instanceof String){
            if("TRUE".equalsIgnoreCase((String)value))
               return true;
            if("FALSE".equalsIgnoreCase((String)value))
               return false;
         }
      }
      return false;
   }
}
