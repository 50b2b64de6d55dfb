/*
 * Jackson bean for the guide data. Both fields take their JSON keys from the accessor names,
 * isupdate and guidelist.
 */
package com.evvovio.appplatform.common.bean;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** Content of the cached app_guide.json: the guide images and whether they changed. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Update {
	/**
	 * Left at 0 when the key is missing; guidelist stays null in that case.
	 */
	private int isupdate;
	private List<AppGuideList> guidelist;

	public int getIsupdate() {
		return isupdate;
	}

	public void setIsupdate(int isupdate) {
		this.isupdate = isupdate;
	}

	public List<AppGuideList> getGuidelist() {
		return guidelist;
	}

	public void setGuidelist(List<AppGuideList> guidelist) {
		this.guidelist = guidelist;
	}
}
