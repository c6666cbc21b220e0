/*
 * Stand-in for IBM's property UI framework (com.ibm.propertygroup.ui), which is not available:
 * it draws property groups with real SWT; only the members that the plug-in's UI extensions and the host call.
 */
package com.ibm.propertygroup.ui.internal.utilities;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Creates the SWT controls of the property widgets.
 */
public interface IPropertyUIWidgetFactory {

	public Label createLabel(Composite parent, String text);

	public Button createButton(Composite parent, String text, int style);

	public Combo createCombo(Composite parent, int style);

	public Text createText(Composite parent, int style);
}
