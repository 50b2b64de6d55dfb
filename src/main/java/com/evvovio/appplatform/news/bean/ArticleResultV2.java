/*
 * One page of the news list, read by Jackson from the response body: the articles, the banner
 * slides and the paging info.
 */
package com.evvovio.appplatform.news.bean;

import java.util.List;

import com.evvovio.appplatform.common.bean.Banner;
import com.evvovio.appplatform.common.bean.PageInfo;
import com.evvovio.framework.vo.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ArticleResultV2 extends BaseResponse {
	/**
	 * Jackson takes the JSON key from the getter and setter names, so it reads aritcleList exactly
	 * as spelled here. Renaming these accessors changes the key it looks for.
	 */
	private List<ArticleListV2> aritcleList;
	private List<Banner> slides;
	private PageInfo pageinfo;

	public List<ArticleListV2> getAritcleList() {
		return aritcleList;
	}

	public void setAritcleList(List<ArticleListV2> aritcleList) {
		this.aritcleList = aritcleList;
	}

	public List<Banner> getSlides() {
		return slides;
	}

	public void setSlides(List<Banner> slides) {
		this.slides = slides;
	}

	public PageInfo getPageinfo() {
		return pageinfo;
	}

	public void setPageinfo(PageInfo pageinfo) {
		this.pageinfo = pageinfo;
	}
}
