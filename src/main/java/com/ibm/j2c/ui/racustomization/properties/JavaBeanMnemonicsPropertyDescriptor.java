package com.ibm.j2c.ui.racustomization.properties;

import com.ibm.propertygroup.spi.BasePropertyGroup;
import com.ibm.propertygroup.spi.JavaBeanPropertyGroup.JavaBeanPropertyDescriptor;

import java.util.ArrayList;

import org.eclipse.core.runtime.CoreException;

/**
 * This class extends JavaBeanPropertyDescriptor. It includes mnemonics that will be used for the
 * mnemonics widget. It is also responsible for maintaining a list of values
 * for the mnemonics property.
 */
public class JavaBeanMnemonicsPropertyDescriptor extends 
  JavaBeanPropertyDescriptor implements IMnemonicsProperty {
    /**
     * Both lists are stored by reference and stay null until set. The values are meant to
     * correspond by position to the mnemonics. The descriptor itself never reads them.
     */
    private ArrayList mnemonics_ = null;
    private ArrayList values_;
    
    /**
     * Constructor
     * @param name This is the property name
     * @param dName This is the name that will be seen in the properties view
     * @param desc This is the description that will show up in the properties view
     * @param type This is the java class type
     * @param parent This is the parent property group
     * @throws CoreException
     */
    public JavaBeanMnemonicsPropertyDescriptor(String name, String dName, String desc, Class type, BasePropertyGroup parent) throws CoreException {
        super(name, dName, desc, type, parent);
    }
    
    /**
     * Set the mnemonics.
     *
     * @param newList List of mnemonics
     */
    public void setMnemonics(ArrayList newList) {
        // Keeps the caller's list itself, so later changes to it are visible here.
        mnemonics_ = newList;
    }
    
    /**
     * Return the mnemonics
     */
    public ArrayList getMnemonics() {
        return mnemonics_;
    }

    /**
     * Set the mnemonics property values.
     *
     * @param newValues List of values corresponding to the mnemonics
     */
    public void setPropertyValues(ArrayList newValues) {
        values_ = newValues;
    }
    
    /**
     * Return the mnemonics property values.
     */
    public ArrayList getPropertyValues() {
        // May return null if setPropertyValues was never called.
        return values_;
    }
}
