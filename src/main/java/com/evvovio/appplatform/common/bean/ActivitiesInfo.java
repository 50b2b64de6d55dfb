/*
 * Activity details carried by ActivityGet: sn, a prize text and an activity URL. Each is a string
 * that stays null when the JSON leaves it out.
 */
package com.evvovio.appplatform.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ActivitiesInfo {
	private String sn;
	private String prizesInfo;
	private String activityUrl;

	public String getSn() {
		return sn;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public String getPrizesInfo() {
		return prizesInfo;
	}

	public void setPrizesInfo(String prizesInfo) {
		this.prizesInfo = prizesInfo;
	}

	public String getActivityUrl() {
		return activityUrl;
	}

	public void setActivityUrl(String activityUrl) {
		this.activityUrl = activityUrl;
	}
}
