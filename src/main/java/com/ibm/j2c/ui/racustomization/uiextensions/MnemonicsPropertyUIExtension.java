package com.ibm.j2c.ui.racustomization.uiextensions;

import com.ibm.j2c.ui.racustomization.properties.IMnemonicsProperty;
import com.ibm.propertygroup.api.IProperty;
import com.ibm.propertygroup.api.IPropertyDescriptor;
import com.ibm.propertygroup.ui.api.IPropertyUIExtension;
import com.ibm.propertygroup.ui.internal.utilities.IPropertyUIWidgetFactory;
import com.ibm.propertygroup.ui.internal.widgets.PropertyUIWidgetComboBox;
import com.ibm.propertygroup.ui.utilities.PropertyUIFactory;
import com.ibm.propertygroup.ui.utilities.PropertyUIWidget;
import com.ibm.propertygroup.ui.utilities.PropertyUtil;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * Mnemonics Property UI Extension
 *
 */

public class MnemonicsPropertyUIExtension
  implements  IPropertyUIExtension {


   public MnemonicsPropertyUIExtension() {
   }

   /**
    * Generates UI widget for the given property.
    * The widget will be appended as a child widget of the specified parent widget.
    *
    * @param   uiFactory    property UI widget utility
    * @param   parent   parent widget which is UI container
    * @param   property Mnemonics property defined in UI model
    * @param   colNo    number of columns
    * @param   isSubGroup is Sub group
    * @return  a property UI widget
    *
    */
   public PropertyUIWidget property2Widget(PropertyUIFactory uiFactory, Composite parent,
                               IPropertyDescriptor property, int colNo, boolean isSubGroup) {

		PropertyUIWidgetComboBox widget=null;
        IPropertyUIWidgetFactory factory= uiFactory.getUIFactory();
          // The combo is given one column fewer than the row: colNo 3 gives 2.
          widget = new PropertyUIWidgetComboBox((IProperty) property, factory, colNo-1);
          // Mnemonics and their values are set only for an IMnemonicsProperty. Any other property
          // gets a combo without them.
          if (property instanceof IMnemonicsProperty) {
            widget.setMnemonics(((IMnemonicsProperty)property).getMnemonics());
            widget.setPropertyValues(((IMnemonicsProperty)property).getPropertyValues());
          }
        if ( widget != null)
           {
              widget.setListenerType(uiFactory.getModificationType());
              if(uiFactory.getShell()!=null)
              widget.setShell(uiFactory.getShell());
              // Unlike the boolean group, the indent applies only inside a sub-group and scales
              // with the full nesting level: indent 10 at level 2 gives 20.
              if (uiFactory.getNestedGroupStyle()==1&&uiFactory.getIndent()>0&&isSubGroup)
                 widget.setWidgetIndent(uiFactory.getIndent()*uiFactory.getNestedLevel());
              widget.createControl(parent);

               String helpContextIdPrefix = uiFactory.getHelpContextIdPrefix();
               // The help id is the prefix, an underscore, then the property's help name. It is
               // attached to the combo only when the prefix is non-empty and the control exists.
               if (helpContextIdPrefix != null && helpContextIdPrefix.length() > 0)
               {
                 StringBuffer helpid = new StringBuffer(helpContextIdPrefix);
                 helpid.append("_");
                 helpid.append(PropertyUtil.getPropertyNameForHelp(property));
                 Control control = widget.getComboBox();
                 if (control != null)
                 {
                   // for controls, set the help context id
                   WorkbenchHelp.setHelp(control,helpid.toString());
                 }
               }
           }
         return widget;
   }

   /**
    * Gets the number of columns that the widget lays out.
    *
    * @param    property Mnemonics property defined in UI model
    * @return   number of columns
    *
    */
   public int numberOfColumn(IPropertyDescriptor property)
   {
     // Always 2, whatever the property.
     return 2;
   }

}
