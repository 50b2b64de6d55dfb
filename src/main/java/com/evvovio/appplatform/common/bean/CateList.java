/*
 * Wraps a cateList JSON array of Category entries; CompanyResult carries a list of the same shape.
 */
package com.evvovio.appplatform.common.bean;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CateList {
	private List<Category> cateList;

	public List<Category> getCateList() {
		return cateList;
	}

	public void setCateList(List<Category> cateList) {
		this.cateList = cateList;
	}
}
