/*
 * Paged goods response: the BaseResponse fields, one page of GoodsItem entries in goodsList, and
 * the PageInfo that describes that page. goodsList is null when the JSON omits it.
 */
package com.evvovio.appplatform.common.bean;

import java.util.List;

import com.evvovio.framework.vo.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GoodsItemList extends BaseResponse {
	private List<GoodsItem> goodsList;
	private PageInfo pageinfo;

	public List<GoodsItem> getGoodsList() {
		return goodsList;
	}

	public void setGoodsList(List<GoodsItem> goodsList) {
		this.goodsList = goodsList;
	}

	public PageInfo getPageinfo() {
		return pageinfo;
	}

	public void setPageinfo(PageInfo pageinfo) {
		this.pageinfo = pageinfo;
	}
}
