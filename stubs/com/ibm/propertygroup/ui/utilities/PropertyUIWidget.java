/*
 * Stand-in for IBM's property UI framework (com.ibm.propertygroup.ui), which is not available:
 * it draws property groups with real SWT; only the members that the plug-in's UI extensions and the host call.
 */
package com.ibm.propertygroup.ui.utilities;

import com.ibm.propertygroup.api.IProperty;
import com.ibm.propertygroup.api.IPropertyChangeListener;
import com.ibm.propertygroup.api.ISingleValuedProperty;
import com.ibm.propertygroup.api.PropertyChangeEvent;
import com.ibm.propertygroup.ui.internal.utilities.IPropertyUIWidgetFactory;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Binds a property to its control both ways: editing the control sets the property's value,
 * a change of the property's value or enablement updates the control.
 */
public abstract class PropertyUIWidget implements IPropertyChangeListener {

	protected IProperty property_;
	protected IPropertyUIWidgetFactory factory_;
	/** Number of grid columns that the control spans */
	protected int colNo_;
	/** SWT event type on which a text sets the property */
	protected int listenerType_ = SWT.Modify;
	protected Shell shell_;
	protected int indent_;

	public PropertyUIWidget(IProperty property, IPropertyUIWidgetFactory factory, int colNo) {
		property_ = property;
		factory_ = factory;
		colNo_ = colNo;
	}

	public IProperty getProperty() {
		return property_;
	}

	public void setListenerType(int type) {
		listenerType_ = type;
	}

	public void setShell(Shell shell) {
		shell_ = shell;
	}

	public void setWidgetIndent(int indent) {
		indent_ = indent;
	}

	/** Draws the widget into the parent and binds it to the property. */
	public void createControl(Composite parent) {
		createWidgets(parent);
		final Control control = getControl();
		control.setToolTipText(property_.getDescription());
		control.setEnabled(property_.isEnabled());
		refresh();
		property_.addPropertyChangeListener(this);
		control.addListener(SWT.Dispose, e -> property_.removePropertyChangeListener(this));
	}

	/** @return the control that edits the property */
	public abstract Control getControl();

	/** Creates the controls in the parent. */
	protected abstract void createWidgets(Composite parent);

	/** Shows the property's value in the control. */
	protected abstract void refresh();

	public void propertyChange(PropertyChangeEvent evt) {
		Control control = getControl();
		if (control.isDisposed()) {
			return;
		}
		if (evt.getPropertyChangeType() == PropertyChangeEvent.VALUE_CHANGE) {
			refresh();
		} else {
			control.setEnabled(property_.isEnabled());
		}
	}

	/**
	 * Sets the property's value from the control; a refused value shows as the control's tool tip.
	 * @param value the new value, or its text
	 */
	protected void setPropertyValue(Object value) {
		ISingleValuedProperty property = (ISingleValuedProperty) property_;
		try {
			if (value instanceof String) {
				property.setValueAsString((String) value);
			} else {
				property.setValue(value);
			}
			getControl().setToolTipText(property_.getDescription());
		} catch (CoreException e) {
			getControl().setToolTipText(e.getStatus().getMessage());
		}
	}

	/** @return the value, or null */
	protected Object getPropertyValue() {
		return ((ISingleValuedProperty) property_).getValue();
	}

	/** Creates the label of the property, in the column before its control. */
	protected void createLabel(Composite parent) {
		Label label = factory_.createLabel(parent, property_.getDisplayName() + (property_.getPropertyType().isRequired() ? " *" : ""));
		GridData data = new GridData();
		data.horizontalIndent = indent_;
		label.setLayoutData(data);
	}

	/** @return layout data filling the given number of columns */
	protected GridData createGridData(int span) {
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = span;
		return data;
	}
}
