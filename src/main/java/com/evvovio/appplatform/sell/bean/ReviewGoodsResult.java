/*
 * Paged response for the review list: the BaseResponse fields, one page of ReviewGoods and the
 * PageInfo that goes with it. Unknown JSON keys are dropped, and missing ones leave the fields
 * null.
 */
package com.evvovio.appplatform.sell.bean;

import java.util.List;

import com.evvovio.appplatform.common.bean.PageInfo;
import com.evvovio.framework.vo.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReviewGoodsResult extends BaseResponse {
	private List<ReviewGoods> reviewList;
	private PageInfo pageInfo;

	public List<ReviewGoods> getReviewList() {
		return reviewList;
	}

	public void setReviewList(List<ReviewGoods> reviewList) {
		this.reviewList = reviewList;
	}

	public PageInfo getPageInfo() {
		return pageInfo;
	}

	public void setPageInfo(PageInfo pageInfo) {
		this.pageInfo = pageInfo;
	}
}
