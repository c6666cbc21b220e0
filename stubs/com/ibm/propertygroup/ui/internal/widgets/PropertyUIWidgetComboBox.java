/*
 * Stand-in for IBM's property UI framework (com.ibm.propertygroup.ui), which is not available:
 * it draws property groups with real SWT; only the members that the plug-in's UI extensions and the host call.
 */
package com.ibm.propertygroup.ui.internal.widgets;

import com.ibm.propertygroup.api.IProperty;
import com.ibm.propertygroup.ui.internal.utilities.IPropertyUIWidgetFactory;
import com.ibm.propertygroup.ui.utilities.PropertyUIWidget;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * A label and a read-only combo showing mnemonics; choosing one sets the value at the same index.
 */
public class PropertyUIWidgetComboBox extends PropertyUIWidget {

	private ArrayList mnemonics_ = new ArrayList();
	private ArrayList values_ = new ArrayList();
	private Combo comboBox_;

	public PropertyUIWidgetComboBox(IProperty property, IPropertyUIWidgetFactory factory, int colNo) {
		super(property, factory, colNo);
	}

	public void setMnemonics(ArrayList mnemonics) {
		mnemonics_ = mnemonics;
	}

	/** @param values the property's value for each mnemonic */
	public void setPropertyValues(ArrayList values) {
		values_ = values;
	}

	public Combo getComboBox() {
		return comboBox_;
	}

	public Control getControl() {
		return comboBox_;
	}

	protected void createWidgets(Composite parent) {
		createLabel(parent);
		comboBox_ = factory_.createCombo(parent, SWT.READ_ONLY | SWT.DROP_DOWN);
		comboBox_.setItems((String[]) mnemonics_.toArray(new String[mnemonics_.size()]));
		comboBox_.setLayoutData(createGridData(colNo_));
		comboBox_.addListener(SWT.Selection, e -> {
			int index = comboBox_.getSelectionIndex();
			if (index >= 0) {
				setPropertyValue(values_.get(index));
			}
		});
	}

	/** Selects the mnemonic of the value, or of the default value while there is none. */
	protected void refresh() {
		Object value = getPropertyValue();
		if (value == null) {
			value = property_.getPropertyType().getDefaultValue();
		}
		int index = values_.indexOf(value);
		if (index < 0) {
			comboBox_.deselectAll();
		} else {
			comboBox_.select(index);
		}
	}
}
