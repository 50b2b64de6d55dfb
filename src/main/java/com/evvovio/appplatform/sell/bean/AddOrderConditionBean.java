/*
 * Order input for Jackson: one product detail plus a list of goods conditions. Unknown keys are
 * skipped, and absent ones stay null.
 */
package com.evvovio.appplatform.sell.bean;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddOrderConditionBean {
	private ProductDetailCondition detail;
	private List<GoodsCondition> goods;

	public ProductDetailCondition getDetail() {
		return detail;
	}

	public void setDetail(ProductDetailCondition detail) {
		this.detail = detail;
	}

	public List<GoodsCondition> getGoods() {
		return goods;
	}

	public void setGoods(List<GoodsCondition> goods) {
		this.goods = goods;
	}
}
