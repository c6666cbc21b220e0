/*
 * Stand-in for IBM's adapter framework (com.ibm.adapter.framework.api), which is not available:
 * only the members that the plug-in calls.
 */
package com.ibm.adapter.framework.api;

/**
 * A resource adapter could not be imported.
 */
public class ImportException extends Exception {

	public ImportException(String message, Throwable cause) {
		super(message, cause);
	}
}
