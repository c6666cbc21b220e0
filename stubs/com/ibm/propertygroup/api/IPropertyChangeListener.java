/*
 * Stand-in for IBM's property group framework (com.ibm.propertygroup.api), which is not available:
 * only the members that the plug-in and the host call.
 */
package com.ibm.propertygroup.api;

/**
 * Told of the changes of the properties it listens to.
 */
public interface IPropertyChangeListener {

	public void propertyChange(PropertyChangeEvent evt);
}
