/*
 * Wraps the actList JSON array of ActList entries; the list is null when the field is absent.
 */
package com.evvovio.appplatform.common.bean;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ActBannerList {
	private List<ActList> actList;

	public List<ActList> getActList() {
		return actList;
	}

	public void setActList(List<ActList> actList) {
		this.actList = actList;
	}
}
