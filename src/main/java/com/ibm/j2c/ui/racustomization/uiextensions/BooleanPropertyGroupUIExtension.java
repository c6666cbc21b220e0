package com.ibm.j2c.ui.racustomization.uiextensions;

import com.ibm.j2c.ui.racustomization.plugin.RACustomizationPluginConstants;
import com.ibm.propertygroup.api.IProperty;
import com.ibm.propertygroup.api.IPropertyDescriptor;
import com.ibm.propertygroup.api.IPropertyGroup;
import com.ibm.propertygroup.api.ISingleValuedProperty;
import com.ibm.propertygroup.api.PropertyHelper;
import com.ibm.propertygroup.ui.api.IPropertyGroupUIExtension;
import com.ibm.propertygroup.ui.api.IPropertyUIExtension;
import com.ibm.propertygroup.ui.internal.utilities.IPropertyUIWidgetFactory;
import com.ibm.propertygroup.ui.internal.utilities.PropertyUIHelper;
import com.ibm.propertygroup.ui.internal.widgets.PropertyUIWidgetCheckBox;
import com.ibm.propertygroup.ui.utilities.PropertyUIFactory;
import com.ibm.propertygroup.ui.utilities.PropertyUIWidget;
import com.ibm.propertygroup.ui.utilities.PropertyUtil;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 *
 * This extension is part of property UI framework. It provides an ability to
 * generate UI elements for boolean property group.
 *
 */
public class BooleanPropertyGroupUIExtension implements IPropertyGroupUIExtension {


	/**
	 * Generates UI widgets for the given property group.
	 * The widgets will be appended as child widgets of the specified parent widget.
	 * If the specified group is a nested property group, then the nested level is outside of the group. The top level is
	 * associated with the root property group.
	 *
	 * @param uiFactory    property UI widget utility
	 * @param parent   parent widget which is UI container
	 * @param propertyGroup property group defined in UI model
	 * @param isSubGroup indicate it is a subgroup or not
	 * @param style ui style for this toolscomposite, i.e., basic or expert
	 * @return an array list of generated property UI widgets
	 *
	 */
	public ArrayList generateWidgets(PropertyUIFactory uiFactory, Composite parent,
 IPropertyGroup propertyGroup, boolean isSubGroup, int style) {
   		ArrayList aList = new ArrayList();
   		IPropertyDescriptor[] propList = propertyGroup.getProperties();
		// The parent must use a GridLayout, or this cast throws.
		int colNo = ((GridLayout) parent.getLayout()).numColumns;
		boolean isPropertyGroup = false;
		int level =uiFactory.getNestedLevel();
		// Entry 0 is taken as the group's own boolean property, so an empty group throws here.
		// That entry must be an ISingleValuedProperty.
		ISingleValuedProperty property = (ISingleValuedProperty)propList[0];
		PropertyUIWidget widget= generateBooleanProperty(uiFactory, parent, property, colNo, propertyGroup.getID());
		if ( widget != null)
	    {
           aList.add(widget);
        }
		// Starts at 1 because entry 0 was drawn above as the check box.
		for (int i=1; i< propList.length; i++) {
			IPropertyDescriptor ipd=propList[i];
			String id= ipd.getID();
			if (PropertyHelper.isPropertyGroup(ipd))
			{
                IPropertyGroup bpg=(IPropertyGroup)ipd;
				if (bpg.getProperties() == null || bpg.getProperties().length < 1)
					continue;
				int no = 0;
				int type=0;
				// A non-expert property is shown only when bit 2 of style is set, and an expert
				// one only when bit 4 is set (see the test below). With bit 4 clear, a nested
				// group with no counted properties is skipped. With bit 4 set and bit 2 clear, a
				// group with any counted properties is skipped. type records which case applied
				// and is passed to calculateMaxRowLength.
				if ((style & 4) == 0)
				{
					boolean localRuntime=false;
					int numProperties=PropertyUIHelper.instance().getNumberOfProperties(bpg, localRuntime, no);
					if (numProperties  < 1) continue;
					type = 1;
				} else
				if ((style & 2) == 0)
				{
					boolean localRuntime=false;
					int numProperties=PropertyUIHelper.instance().getNumberOfProperties(bpg, localRuntime, no);
					if (numProperties  > 0) continue;
					type = 2;
				}

				// A registered extension for the group id takes over the sub-group. Without one,
				// the sub-group gets its own container, and unless the nested style is 1 its
				// column count is set to the group's longest row.
				IPropertyGroupUIExtension ext=null;
				if(id!=null) ext=uiFactory.getExtensionRegistry().getPropertyGroupUIExtension(id);
				// The nesting level is raised only while the sub-group is generated and is put
				// back afterward, so later siblings keep this group's level and indent.
				level++;
				uiFactory.setNestedLevel(level);
				ArrayList subList=null;
				if (ext==null)
				{
					Composite subComp = uiFactory.createSubGroupContainer(bpg, parent);
					GridLayout layout=(GridLayout)subComp.getLayout();
					if (uiFactory.getNestedGroupStyle()!=1)
					{
						layout.numColumns = uiFactory.calculateMaxRowLength(bpg, type);
					}
					subList=uiFactory.generateWidgets(subComp,bpg,true, style);
				}
				else
					subList=ext.generateWidgets(uiFactory,parent,bpg,true, style);
				level--;
				uiFactory.setNestedLevel(level);
				// Sub-group widgets are flattened into this group's list.
				for (int j=0; j< subList.size(); j++) {
					aList.add(subList.get(j));
				}
			    // Records that the last entry drawn was a nested group, so with nested style 1 a
			    // separator goes between it and the next property shown. Skipped or unsupported
			    // entries clear it.
			    isPropertyGroup = true;
			} else
			if (uiFactory.isUISupportedProperty(ipd))
			{
				boolean isExpert= PropertyUtil.isExpert(ipd);
				if (((style & 2) != 0 || isExpert) &&
				((style & 4) != 0 || !isExpert))
				{

					IPropertyUIExtension ext=null;
					if(id!=null) ext=uiFactory.getExtensionRegistry().getPropertyUIExtension(id);
					if ( (isPropertyGroup) && (uiFactory.needSeparatorForProperty()) &&
                       (uiFactory.getNestedGroupStyle()==1))
              			uiFactory.generatePropertyGroupSeparator(parent, colNo);
					if(ext==null)
						widget=uiFactory.baseProperty2Widget(parent, ipd, colNo, isSubGroup);
					else
		    			widget=ext.property2Widget(uiFactory, parent, ipd, colNo, isSubGroup);
			   		// widget is reused from entry 0. A null result is left out of the list.
			   		if ( widget != null)
			   		{
                           aList.add(widget);
			        }
			   		isPropertyGroup = false;
				}
			} else
				isPropertyGroup = false;
		}

		return aList;
	}
	/**
	 * Builds the check box for the group's first property. It becomes a radio button when the
	 * group id matches the radio-button group constant, ignoring case, so id must not be null.
	 */
	private PropertyUIWidget generateBooleanProperty(PropertyUIFactory uiFactory, Composite parent, IPropertyDescriptor property, int colNo, String id)
	{
			PropertyUIWidgetCheckBox widget=null;
            IPropertyUIWidgetFactory factory= uiFactory.getUIFactory();
      	  	widget = new PropertyUIWidgetCheckBox((IProperty) property, factory, colNo);
      	  	if (id.equalsIgnoreCase(RACustomizationPluginConstants.RA_CUSTOMIZATION_RADIOBUTTON_PROPERTY_GROUP) ) {
      	  		widget.setWidgetStyle(SWT.RADIO);
      	  		}
			if ( widget != null)
            {
      	        widget.setListenerType(uiFactory.getModificationType());
      	        if(uiFactory.getShell()!=null)
		   		widget.setShell(uiFactory.getShell());
	   			// The indent grows by one step per nesting level beyond the first: indent 10 at
	   			// level 3 gives 20. Top-level groups get none.
	   			if (uiFactory.getNestedGroupStyle()==1&&uiFactory.getIndent()>0&&uiFactory.getNestedLevel()>1)
                     widget.setWidgetIndent(uiFactory.getIndent()*(uiFactory.getNestedLevel()-1));
	                widget.createControl(parent);
	            String helpContextIdPrefix = uiFactory.getHelpContextIdPrefix();
      	        // Help is attached only when the prefix is non-empty, and the control is looked up
      	        // after createControl. A null control gets no help. Prefix "ra" with help name
      	        // "enabled" gives "ra_enabled".
      	        if (helpContextIdPrefix != null && helpContextIdPrefix.length() > 0)
      	        {
      	          StringBuffer helpid = new StringBuffer(helpContextIdPrefix);
      	          helpid.append("_");
      	          helpid.append(PropertyUtil.getPropertyNameForHelp(property));
      	          Control control = widget.getCheckBox();
      	          if (control != null)
      	          {
      	            // for controls, set the help context id
      	            WorkbenchHelp.setHelp(control,helpid.toString());
      	          }
      	        }
             }
             return widget;

	}

}
