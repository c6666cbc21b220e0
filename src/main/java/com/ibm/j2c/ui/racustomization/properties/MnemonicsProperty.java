package com.ibm.j2c.ui.racustomization.properties;

import com.ibm.propertygroup.spi.BasePropertyGroup;
import com.ibm.propertygroup.spi.BaseSingleValuedProperty;

import java.util.ArrayList;

import org.eclipse.core.runtime.CoreException;

/**
 * This class extends BaseSingleValuedProperty. It includes the mnemonics that will be used for the
 * mnemonics widget. It is also responsible for maintaining a list of values
 * for the mnemonics property.
 */
public class MnemonicsProperty extends BaseSingleValuedProperty implements IMnemonicsProperty {

	/** Array of mnemonics */
	private ArrayList mnemonics_ = null;
	
	/** Stores the values */
	private ArrayList values_;

	/**
	 * Constructor
	 * @param name Name of the property
	 * @param dName Display name of the property
	 * @param desc Property description
	 * @param type Property type
	 * @param parent Parent property group
	 */
	public MnemonicsProperty(String name, String dName, String desc, Class type, BasePropertyGroup parent) throws CoreException {
		// The mnemonics and values lists start null. They are stored by reference through the
		// setters below.
		super(name, dName, desc, type, parent);
	}
	
	/**
	 * Set the mnemonics.
	 * @param newList Array of mnemonics
	 */
	public void setMnemonics(ArrayList newList) {
		// Keeps the caller's list itself, not a copy.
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
	 * @param newValues Array of values corresponding to the mnemonics
	 */
	public void setPropertyValues(ArrayList newValues) {
		values_ = newValues;
	}

	/**
	 * Return the mnemonics property values.
	 */
	public ArrayList getPropertyValues() {
		// Returns null until setPropertyValues is called. Entries are meant to line up by position
		// with the mnemonics.
		return values_;
	}
}
