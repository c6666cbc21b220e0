/*
 * Stand-in for the CICS ECI resource adapter's class (com.ibm.connector2.cics), which is not available:
 * a plain bean with just the properties that the plug-in's group classes name.
 */
package com.ibm.connector2.cics;

/**
 * The InteractionSpec of the CICS ECI resource adapter.
 */
public class ECIInteractionSpec {

	private String functionName_;
	private int commareaLength_;
	private int replyLength_;
	private String TPNName_;
	private String tranName_;
	private int executeTimeout_;
	private int interactionVerb_ = 1;

	public String getFunctionName() {
		return functionName_;
	}

	public void setFunctionName(String value) {
		functionName_ = value;
	}

	public int getCommareaLength() {
		return commareaLength_;
	}

	public void setCommareaLength(int value) {
		commareaLength_ = value;
	}

	public int getReplyLength() {
		return replyLength_;
	}

	public void setReplyLength(int value) {
		replyLength_ = value;
	}

	public String getTPNName() {
		return TPNName_;
	}

	public void setTPNName(String value) {
		TPNName_ = value;
	}

	public String getTranName() {
		return tranName_;
	}

	public void setTranName(String value) {
		tranName_ = value;
	}

	public int getExecuteTimeout() {
		return executeTimeout_;
	}

	public void setExecuteTimeout(int value) {
		executeTimeout_ = value;
	}

	public int getInteractionVerb() {
		return interactionVerb_;
	}

	public void setInteractionVerb(int value) {
		interactionVerb_ = value;
	}
}
