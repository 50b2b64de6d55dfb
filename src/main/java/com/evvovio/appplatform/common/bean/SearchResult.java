/*
 * Response body of a search, read by Jackson. It carries the paging state in pageinfo and the
 * found items in resultInfo. Both stay null when the body lacks them, and unknown JSON keys are
 * skipped instead of failing the parse.
 */
package com.evvovio.appplatform.common.bean;

import java.util.List;

import com.evvovio.framework.vo.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchResult extends BaseResponse {
	private PageInfo pageinfo;
	private List<CommonInfo> resultInfo;

	public PageInfo getPageinfo() {
		return pageinfo;
	}

	public void setPageinfo(PageInfo pageinfo) {
		this.pageinfo = pageinfo;
	}

	public List<CommonInfo> getResultInfo() {
		return resultInfo;
	}

	public void setResultInfo(List<CommonInfo> resultInfo) {
		this.resultInfo = resultInfo;
	}
}
