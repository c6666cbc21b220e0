/*
 * Stand-in for the CICS ECI resource adapter's class (com.ibm.connector2.cics), which is not available:
 * a plain bean with just the properties that the plug-in's group classes name.
 */
package com.ibm.connector2.cics;

/**
 * The ConnectionSpec of the CICS ECI resource adapter.
 */
public class ECIConnectionSpec {

	private String userName_;
	private String password_;

	public String getUserName() {
		return userName_;
	}

	public void setUserName(String value) {
		userName_ = value;
	}

	public String getPassword() {
		return password_;
	}

	public void setPassword(String value) {
		password_ = value;
	}
}
