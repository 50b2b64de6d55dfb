/*
 * Response body of a page-layout request. It holds the page's top-level blocks in cubelist, each
 * of which may nest more blocks, and is null when the body has none.
 */
package com.evvovio.appplatform.common.dragpage.bean;

import java.util.List;

import com.evvovio.framework.vo.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LayoutPageInfoResult extends BaseResponse {
	private List<LayoutPageInfo> cubelist;

	public List<LayoutPageInfo> getCubelist() {
		return cubelist;
	}

	public void setCubelist(List<LayoutPageInfo> cubelist) {
		this.cubelist = cubelist;
	}
}
