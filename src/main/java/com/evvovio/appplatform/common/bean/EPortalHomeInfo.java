/*
 * One home-page section inside CompanyResult: a listType string, an extendone value, and the
 * EPortalItemInfo entries it lists. contentList is null, not empty, when the JSON omits it.
 */
package com.evvovio.appplatform.common.bean;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EPortalHomeInfo {
	private String listType;
	private String extendone;
	private List<EPortalItemInfo> contentList;

	public String getListType() {
		return listType;
	}

	public void setListType(String listType) {
		this.listType = listType;
	}

	public String getExtendone() {
		return extendone;
	}

	public void setExtendone(String extendone) {
		this.extendone = extendone;
	}

	public List<EPortalItemInfo> getContentList() {
		return contentList;
	}

	public void setContentList(List<EPortalItemInfo> contentList) {
		this.contentList = contentList;
	}
}
