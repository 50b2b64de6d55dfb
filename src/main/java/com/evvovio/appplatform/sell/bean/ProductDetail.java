/*
 * Product page response: the BaseResponse fields plus one GoodDetail and its list of GoodSpac
 * entries, each filled by Jackson and left null when the JSON lacks that key.
 */
package com.evvovio.appplatform.sell.bean;

import java.util.List;

import com.evvovio.appplatform.common.bean.GoodSpac;
import com.evvovio.framework.vo.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductDetail extends BaseResponse {
	private GoodDetail detail;
	private List<GoodSpac> spec;

	public GoodDetail getDetail() {
		return detail;
	}

	public void setDetail(GoodDetail detail) {
		this.detail = detail;
	}

	public List<GoodSpac> getSpec() {
		return spec;
	}

	public void setSpec(List<GoodSpac> spec) {
		this.spec = spec;
	}
}
