/*
 * Stand-in for IBM's property UI framework (com.ibm.propertygroup.ui), which is not available:
 * it draws property groups with real SWT; only the members that the plug-in's UI extensions and the host call.
 */
package com.ibm.propertygroup.ui.internal.widgets;

import com.ibm.propertygroup.api.IProperty;
import com.ibm.propertygroup.ui.internal.utilities.IPropertyUIWidgetFactory;
import com.ibm.propertygroup.ui.utilities.PropertyUIWidget;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

/**
 * A label and a text field, a password field for sensitive properties; an empty text clears the value.
 */
public class PropertyUIWidgetText extends PropertyUIWidget {

	private Text text_;

	public PropertyUIWidgetText(IProperty property, IPropertyUIWidgetFactory factory, int colNo) {
		super(property, factory, colNo);
	}

	public Control getControl() {
		return text_;
	}

	protected void createWidgets(Composite parent) {
		createLabel(parent);
		text_ = factory_.createText(parent, SWT.BORDER | (property_.getPropertyType().isSensitive() ? SWT.PASSWORD : 0));
		text_.setLayoutData(createGridData(colNo_));
		text_.addListener(listenerType_, e -> {
			if (!text_.getText().equals(getText())) {
				setPropertyValue(text_.getText());
			}
		});
	}

	private String getText() {
		Object value = getPropertyValue();
		return value == null ? "" : value.toString();
	}

	protected void refresh() {
		if (!text_.getText().equals(getText())) {
			text_.setText(getText());
		}
	}
}
