/*
 * One item inside an EPortalHomeInfo section: an id, a name, an image URL, an extendone string and
 * a price. price is a primitive double, so a missing or null price in the JSON reads as 0.0 and
 * cannot be told apart from a real zero.
 */
package com.evvovio.appplatform.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EPortalItemInfo {
	private String itemId;
	private String itemName;
	private double price;
	private String extendone;
	private String itemImage;

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public String getExtendone() {
		return extendone;
	}

	public void setExtendone(String extendone) {
		this.extendone = extendone;
	}

	public String getItemImage() {
		return itemImage;
	}

	public void setItemImage(String itemImage) {
		this.itemImage = itemImage;
	}
}
