/*
 * Jackson bean for one goods line: goods id, spec id, the goods number as text and the unit price
 * as a double.
 */
package com.evvovio.appplatform.sell.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GoodsCondition {
	private String goodsid;
	private String specid;
	/**
	 * Kept as a String, so any counting with it needs an explicit parse by the caller, and a
	 * non-numeric value is not rejected here.
	 */
	private String goodsnumber;
	private double goodsprice;

	public String getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(String goodsid) {
		this.goodsid = goodsid;
	}

	public String getSpecid() {
		return specid;
	}

	public void setSpecid(String specid) {
		this.specid = specid;
	}

	public String getGoodsnumber() {
		return goodsnumber;
	}

	public void setGoodsnumber(String goodsnumber) {
		this.goodsnumber = goodsnumber;
	}

	public double getGoodsprice() {
		return goodsprice;
	}

	public void setGoodsprice(double goodsprice) {
		this.goodsprice = goodsprice;
	}
}
