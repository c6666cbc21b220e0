/*
 * Stand-in for IBM's property UI framework (com.ibm.propertygroup.ui), which is not available:
 * it draws property groups with real SWT; only the members that the plug-in's UI extensions and the host call.
 */
package com.ibm.propertygroup.ui.utilities;

import com.ibm.propertygroup.api.IProperty;
import com.ibm.propertygroup.api.IPropertyDescriptor;
import com.ibm.propertygroup.api.IPropertyGroup;
import com.ibm.propertygroup.api.PropertyHelper;
import com.ibm.propertygroup.ui.api.IPropertyGroupUIExtension;
import com.ibm.propertygroup.ui.api.IPropertyUIExtension;
import com.ibm.propertygroup.ui.internal.utilities.IPropertyUIWidgetFactory;
import com.ibm.propertygroup.ui.internal.utilities.PropertyUIHelper;
import com.ibm.propertygroup.ui.internal.widgets.PropertyUIWidgetCheckBox;
import com.ibm.propertygroup.ui.internal.widgets.PropertyUIWidgetComboBox;
import com.ibm.propertygroup.ui.internal.widgets.PropertyUIWidgetText;

import java.util.ArrayList;
import java.util.Arrays;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Draws a property group into a composite with a GridLayout: a registered extension draws a
 * property or group of its id, other groups go into titled containers and other properties
 * become a label and a control.
 */
public class PropertyUIFactory implements IPropertyUIWidgetFactory {

	private Shell shell_;
	private int nestedLevel_;
	private int indent_ = 10;
	private int modificationType_ = SWT.Modify;
	/** 0 draws nested groups in containers, 1 would draw them inline */
	private int nestedGroupStyle_ = 0;
	/** Set by a host that has help contexts */
	private String helpContextIdPrefix_;

	public PropertyUIFactory(Shell shell) {
		shell_ = shell;
	}

	/**
	 * @param style 2 shows basic properties, 4 expert ones
	 * @return the PropertyUIWidgets drawn
	 */
	public ArrayList generateWidgets(Composite parent, IPropertyGroup group, boolean isSubGroup, int style) {
		ArrayList widgets = new ArrayList();
		int colNo = ((GridLayout) parent.getLayout()).numColumns;
		IPropertyDescriptor[] properties = group.getProperties();
		for (int i = 0; i < properties.length; i++) {
			IPropertyDescriptor property = properties[i];
			String id = property.getID();
			if (PropertyHelper.isPropertyGroup(property)) {
				IPropertyGroup subGroup = (IPropertyGroup) property;
				int basic = PropertyUIHelper.instance().getNumberOfProperties(subGroup, false, 0);
				if (subGroup.getProperties().length < 1 || ((style & 4) == 0 && basic < 1) || ((style & 2) == 0 && basic > 0)) {
					continue;
				}
				IPropertyGroupUIExtension ext = id == null ? null : getExtensionRegistry().getPropertyGroupUIExtension(id);
				nestedLevel_++;
				if (ext == null) {
					widgets.addAll(generateWidgets(createSubGroupContainer(subGroup, parent), subGroup, true, style));
				} else {
					widgets.addAll(ext.generateWidgets(this, parent, subGroup, true, style));
				}
				nestedLevel_--;
			} else if (isUISupportedProperty(property)) {
				boolean isExpert = PropertyUtil.isExpert(property);
				if ((style & (isExpert ? 4 : 2)) == 0) {
					continue;
				}
				IPropertyUIExtension ext = id == null ? null : getExtensionRegistry().getPropertyUIExtension(id);
				widgets.add(ext == null ? baseProperty2Widget(parent, property, colNo, isSubGroup)
						: ext.property2Widget(this, parent, property, colNo, isSubGroup));
			}
		}
		return widgets;
	}

	/**
	 * Draws a property as a check box for booleans, a combo for valid values, else a text.
	 * @param colNo number of columns of the parent's grid
	 */
	public PropertyUIWidget baseProperty2Widget(Composite parent, IPropertyDescriptor descriptor, int colNo, boolean isSubGroup) {
		IProperty property = (IProperty) descriptor;
		Class type = property.getPropertyType().getType();
		Object[] validValues = property.getPropertyType().getValidValues();
		PropertyUIWidget widget;
		if (type == Boolean.class || type == boolean.class) {
			widget = new PropertyUIWidgetCheckBox(property, this, colNo);
		} else if (validValues != null) {
			PropertyUIWidgetComboBox combo = new PropertyUIWidgetComboBox(property, this, colNo - 1);
			ArrayList mnemonics = new ArrayList();
			for (int i = 0; i < validValues.length; i++) {
				mnemonics.add(String.valueOf(validValues[i]));
			}
			combo.setMnemonics(mnemonics);
			combo.setPropertyValues(new ArrayList(Arrays.asList(validValues)));
			widget = combo;
		} else {
			widget = new PropertyUIWidgetText(property, this, colNo - 1);
		}
		widget.setListenerType(modificationType_);
		widget.setShell(shell_);
		widget.createControl(parent);
		return widget;
	}

	/** @return a titled container with a GridLayout spanning the parent's columns */
	public Composite createSubGroupContainer(IPropertyGroup group, Composite parent) {
		Group container = new Group(parent, SWT.NONE);
		container.setText(group.getDisplayName());
		container.setLayout(new GridLayout(calculateMaxRowLength(group, 0), false));
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = ((GridLayout) parent.getLayout()).numColumns;
		container.setLayoutData(data);
		return container;
	}

	/** @return the number of columns of a row: a label and its control */
	public int calculateMaxRowLength(IPropertyGroup group, int type) {
		return 2;
	}

	public boolean isUISupportedProperty(IPropertyDescriptor property) {
		return PropertyUtil.isUISupportedProperty(property);
	}

	public boolean needSeparatorForProperty() {
		return true;
	}

	public void generatePropertyGroupSeparator(Composite parent, int colNo) {
		Label separator = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = colNo;
		separator.setLayoutData(data);
	}

	public PropertyUIExtensionRegistry getExtensionRegistry() {
		return PropertyUIExtensionRegistry.getInstance();
	}

	public IPropertyUIWidgetFactory getUIFactory() {
		return this;
	}

	public int getNestedLevel() {
		return nestedLevel_;
	}

	public void setNestedLevel(int level) {
		nestedLevel_ = level;
	}

	public int getNestedGroupStyle() {
		return nestedGroupStyle_;
	}

	public int getIndent() {
		return indent_;
	}

	public int getModificationType() {
		return modificationType_;
	}

	public Shell getShell() {
		return shell_;
	}

	public String getHelpContextIdPrefix() {
		return helpContextIdPrefix_;
	}

	public Label createLabel(Composite parent, String text) {
		Label label = new Label(parent, SWT.NONE);
		label.setText(text);
		return label;
	}

	public Button createButton(Composite parent, String text, int style) {
		Button button = new Button(parent, style);
		button.setText(text);
		return button;
	}

	public Combo createCombo(Composite parent, int style) {
		return new Combo(parent, style);
	}

	public Text createText(Composite parent, int style) {
		return new Text(parent, style);
	}
}
