package com.ibm.j2c.ui.racustomization.utilities;

/**
 * 
 * ResourceAdapterInfo Info class
 * 
 */
public class ResourceAdapterInfo {

	/**
	 * Construct a ResourceAdapterInfo object
	 */
	public ResourceAdapterInfo() {
		super();
	}
		
	/**
	 * Get display name
	 * 
	 * @return String display name
	 */
	public String getDisplayName(){
		return RADisplayName_;
	}
	
	/**
	 * Set display name
	 * @param newValue display name
	 */
	public void setDisplayName(String newValue){
		RADisplayName_=newValue;
	}
	
	/**
	 * Get vendor
	 * @return String vendor
	 */
	public String getVendor(){
		return RAVendor_;
	}
	
	/**
	 * Set vendor
	 * @param newValue vendor
	 */
	public void setVendor(String newValue){
		RAVendor_=newValue;
	}
	
	/**
	 * Get version
	 * @return String version
	 */
	public String getVersion(){
		return RAVersion_;
	}
	
	/**
	 * Set version
	 * @param newValue version
	 */
	public void setVersion(String newValue){
		RAVersion_=newValue;
	}
	
	/**
	 * Plain holder for a resource adapter's display name, vendor and version. Each field is null
	 * until its setter is called, and setters store the value as given without any checking.
	 */
	private String RAVendor_;
	private String RAVersion_;
	private String RADisplayName_;

}
