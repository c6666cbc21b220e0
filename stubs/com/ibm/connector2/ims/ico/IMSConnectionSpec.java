/*
 * Stand-in for the IMS resource adapter's class (com.ibm.connector2.ims.ico), which is not available:
 * a plain bean with just the properties that the plug-in's group classes name.
 */
package com.ibm.connector2.ims.ico;

/**
 * The ConnectionSpec of the IMS resource adapter.
 */
public class IMSConnectionSpec {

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
