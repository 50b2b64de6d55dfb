/*
 * Paged coupon response: the BaseResponse fields plus pageinfo and couponslist, whose
 * all-lowercase names must match the JSON keys exactly; unlike ReviewGoodsResult, the page key
 * here is pageinfo.
 */
package com.evvovio.appplatform.sell.bean;

import java.util.List;

import com.evvovio.appplatform.common.bean.PageInfo;
import com.evvovio.framework.vo.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StoreResult extends BaseResponse {
	private PageInfo pageinfo;
	private List<StoreCoupon> couponslist;

	public PageInfo getPageinfo() {
		return pageinfo;
	}

	public void setPageinfo(PageInfo pageinfo) {
		this.pageinfo = pageinfo;
	}

	public List<StoreCoupon> getCouponslist() {
		return couponslist;
	}

	public void setCouponslist(List<StoreCoupon> couponslist) {
		this.couponslist = couponslist;
	}
}
