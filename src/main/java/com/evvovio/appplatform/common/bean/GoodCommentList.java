/*
 * Paged review response: the BaseResponse fields, one page of GoodComment entries under
 * evaluateslist, and the PageInfo for that page. The page info's totalPages and currentPage show
 * whether more pages exist.
 */
package com.evvovio.appplatform.common.bean;

import java.util.List;

import com.evvovio.framework.vo.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GoodCommentList extends BaseResponse {
	private List<GoodComment> evaluateslist;
	private PageInfo pageinfo;

	public List<GoodComment> getEvaluateslist() {
		return evaluateslist;
	}

	public void setEvaluateslist(List<GoodComment> evaluateslist) {
		this.evaluateslist = evaluateslist;
	}

	public PageInfo getPageinfo() {
		return pageinfo;
	}

	public void setPageinfo(PageInfo pageinfo) {
		this.pageinfo = pageinfo;
	}
}
