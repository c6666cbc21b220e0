/*
 * Stand-in for IBM's property UI framework (com.ibm.propertygroup.ui), which is not available:
 * it draws property groups with real SWT; only the members that the plug-in's UI extensions and the host call.
 */
package com.ibm.propertygroup.ui.internal.widgets;

import com.ibm.propertygroup.api.IProperty;
import com.ibm.propertygroup.ui.internal.utilities.IPropertyUIWidgetFactory;
import com.ibm.propertygroup.ui.utilities.PropertyUIWidget;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;

/**
 * A check box, or a radio button, bound to a Boolean property.
 */
public class PropertyUIWidgetCheckBox extends PropertyUIWidget {

	private int widgetStyle_ = SWT.CHECK;
	private Button checkBox_;

	public PropertyUIWidgetCheckBox(IProperty property, IPropertyUIWidgetFactory factory, int colNo) {
		super(property, factory, colNo);
	}

	/** @param style SWT.CHECK or SWT.RADIO */
	public void setWidgetStyle(int style) {
		widgetStyle_ = style;
	}

	public Button getCheckBox() {
		return checkBox_;
	}

	public Control getControl() {
		return checkBox_;
	}

	protected void createWidgets(Composite parent) {
		checkBox_ = factory_.createButton(parent, property_.getDisplayName(), widgetStyle_);
		GridData data = createGridData(colNo_);
		data.horizontalIndent = indent_;
		checkBox_.setLayoutData(data);
		checkBox_.addListener(SWT.Selection, e -> selected());
	}

	private void selected() {
		if (widgetStyle_ == SWT.RADIO && checkBox_.getSelection()) {
			// the radio buttons of a parent exclude each other, also with other controls between them
			Control[] siblings = checkBox_.getParent().getChildren();
			for (int i = 0; i < siblings.length; i++) {
				if (siblings[i] != checkBox_ && (siblings[i].getStyle() & SWT.RADIO) != 0 && ((Button) siblings[i]).getSelection()) {
					((Button) siblings[i]).setSelection(false);
					siblings[i].notifyListeners(SWT.Selection, new Event());
				}
			}
		}
		setPropertyValue(Boolean.valueOf(checkBox_.getSelection()));
	}

	protected void refresh() {
		checkBox_.setSelection(Boolean.TRUE.equals(getPropertyValue()));
	}
}
