/*
 * Serializable coupon bean, listed in StoreResult and drawn by CouponAdapter, which formats amount
 * and min_amount with two decimals and turns state into a label.
 */
package com.evvovio.appplatform.sell.bean;

import java.io.Serializable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StoreCoupon implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String title;
	private String couponSn;
	private String couponType;
	private double amount;
	/**
	 * The underscore stays in the getter, so Jackson reads the JSON key min_amount.
	 */
	private double min_amount;
	/**
	 * CouponAdapter labels 1 and 2 and shows nothing for any other value, including the default 0
	 * when the key is missing.
	 */
	private int state;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCouponSn() {
		return couponSn;
	}

	public void setCouponSn(String couponSn) {
		this.couponSn = couponSn;
	}

	public String getCouponType() {
		return couponType;
	}

	public void setCouponType(String couponType) {
		this.couponType = couponType;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public double getMin_amount() {
		return min_amount;
	}

	public void setMin_amount(double min_amount) {
		this.min_amount = min_amount;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}
}
