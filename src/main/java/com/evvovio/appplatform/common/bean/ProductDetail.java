/*
 * Full description of one product, carried by ProductDetailResult. It holds an id, a name, a list
 * of image URLs in atlas, a type, the current price, the creation time, a brand, a click count
 * kept as a string, and an introduction text. It is the detailed counterpart of a ProductList row.
 */
package com.evvovio.appplatform.common.bean;

import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductDetail {
	private int productId;
	private String productName;
	/**
	 * Starts as an empty list, so a response without atlas gives no null. A JSON null, or a call
	 * to setAtlas(null), still replaces it with null.
	 */
	private List<String> atlas = new ArrayList<String>();
	private String productType;
	/**
	 * A boxed Double, unlike the primitive prices in other beans, so a missing price stays null
	 * and must be checked before unboxing.
	 */
	private Double nowPrice;
	private String createTime;
	private String brandName;
	private String clikNum;
	private String introduction;

	public int getProductId() {
		return productId;
	}

	public void setProductId(int productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public List<String> getAtlas() {
		return atlas;
	}

	public void setAtlas(List<String> atlas) {
		this.atlas = atlas;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public Double getNowPrice() {
		return nowPrice;
	}

	public void setNowPrice(Double nowPrice) {
		this.nowPrice = nowPrice;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getClikNum() {
		return clikNum;
	}

	public void setClikNum(String clikNum) {
		this.clikNum = clikNum;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}
}
