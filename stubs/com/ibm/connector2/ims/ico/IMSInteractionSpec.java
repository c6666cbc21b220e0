/*
 * Stand-in for the IMS resource adapter's class (com.ibm.connector2.ims.ico), which is not available:
 * a plain bean with just the properties that the plug-in's group classes name.
 */
package com.ibm.connector2.ims.ico;

/**
 * The InteractionSpec of the IMS resource adapter.
 */
public class IMSInteractionSpec {

	private int interactionVerb_ = 1;
	private int imsRequestType_ = 1;
	private int commitMode_ = 1;
	private int executionTimeout_;
	private int socketTimeout_;
	private Boolean purgeAsyncOutput_;
	private Boolean reRoute_;
	private String reRouteName_;
	private String ltermName_;
	private String mapName_;
	private Boolean asyncOutputAvailable_;
	private Boolean convEnded_;

	public int getInteractionVerb() {
		return interactionVerb_;
	}

	public void setInteractionVerb(int value) {
		interactionVerb_ = value;
	}

	public int getImsRequestType() {
		return imsRequestType_;
	}

	public void setImsRequestType(int value) {
		imsRequestType_ = value;
	}

	public int getCommitMode() {
		return commitMode_;
	}

	public void setCommitMode(int value) {
		commitMode_ = value;
	}

	public int getExecutionTimeout() {
		return executionTimeout_;
	}

	public void setExecutionTimeout(int value) {
		executionTimeout_ = value;
	}

	public int getSocketTimeout() {
		return socketTimeout_;
	}

	public void setSocketTimeout(int value) {
		socketTimeout_ = value;
	}

	public Boolean getPurgeAsyncOutput() {
		return purgeAsyncOutput_;
	}

	public void setPurgeAsyncOutput(Boolean value) {
		purgeAsyncOutput_ = value;
	}

	public Boolean getReRoute() {
		return reRoute_;
	}

	public void setReRoute(Boolean value) {
		reRoute_ = value;
	}

	public String getReRouteName() {
		return reRouteName_;
	}

	public void setReRouteName(String value) {
		reRouteName_ = value;
	}

	public String getLtermName() {
		return ltermName_;
	}

	public void setLtermName(String value) {
		ltermName_ = value;
	}

	public String getMapName() {
		return mapName_;
	}

	public void setMapName(String value) {
		mapName_ = value;
	}

	public Boolean getAsyncOutputAvailable() {
		return asyncOutputAvailable_;
	}

	public void setAsyncOutputAvailable(Boolean value) {
		asyncOutputAvailable_ = value;
	}

	public Boolean getConvEnded() {
		return convEnded_;
	}

	public void setConvEnded(Boolean value) {
		convEnded_ = value;
	}
}
