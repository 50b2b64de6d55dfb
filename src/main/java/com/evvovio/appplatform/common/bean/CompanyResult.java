/*
 * Response for a company page: the BaseResponse fields plus the category list, the slides, and the
 * EPortalHomeInfo sections. Any of the three lists can be null when the JSON omits it;
 * BaseApplication.resolveCategory turns a null cateList into an empty list.
 */
package com.evvovio.appplatform.common.bean;

import java.util.List;

import com.evvovio.framework.vo.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CompanyResult extends BaseResponse {
	private List<Category> cateList;
	private List<Banner> slides;
	private List<EPortalHomeInfo> eportalHomeInfo;

	public List<Category> getCateList() {
		return cateList;
	}

	public void setCateList(List<Category> cateList) {
		this.cateList = cateList;
	}

	public List<Banner> getSlides() {
		return slides;
	}

	public void setSlides(List<Banner> slides) {
		this.slides = slides;
	}

	public List<EPortalHomeInfo> getEportalHomeInfo() {
		return eportalHomeInfo;
	}

	public void setEportalHomeInfo(List<EPortalHomeInfo> eportalHomeInfo) {
		this.eportalHomeInfo = eportalHomeInfo;
	}
}
