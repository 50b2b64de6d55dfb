/*
 * Jackson bean for one entry of ReviewGoodsResult, drawn by MyReviewAdapter: goodsname fills the
 * name text and litpic goes to the image loader as the picture source.
 */
package com.evvovio.appplatform.sell.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReviewGoods {
	private String goodsname;
	private String litpic;

	public String getGoodsname() {
		return goodsname;
	}

	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}

	public String getLitpic() {
		return litpic;
	}

	public void setLitpic(String litpic) {
		this.litpic = litpic;
	}
}
