/*
 * Parameter bean for placing an order, carrying user identity, delivery, coupon, promotion,
 * extension and amount values that callers set and read through the getters. Most values are
 * Strings, including shippingfee and integral; only goodsamount and orderamount are doubles.
 */
package com.evvovio.appplatform.sell.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductDetailCondition {
	/**
	 * token and userid are plain Strings with no checks here, so a null or blank value passes
	 * straight through to whoever reads them.
	 */
	private String token;
	private String userid;
	private String mobilephone;
	private String couponid;
	private String addressid;
	private String postscript;
	private String shippingid;
	/**
	 * Unset doubles read as 0.0, while unset Strings read as null, so a 0 amount can't be told
	 * apart from one that was never set.
	 */
	private double goodsamount;
	/**
	 * Text while goodsamount is a double, so adding the fee to an amount needs a parse first.
	 */
	private String shippingfee;
	private String integral;
	private double orderamount;
	/**
	 * The only camelCase field, so Jackson and the getter use the key activityId, not activityid.
	 */
	private String activityId;
	private String paycod;
	private String extensioncode;
	private String extensionid;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getMobilephone() {
		return mobilephone;
	}

	public void setMobilephone(String mobilephone) {
		this.mobilephone = mobilephone;
	}

	public String getCouponid() {
		return couponid;
	}

	public void setCouponid(String couponid) {
		this.couponid = couponid;
	}

	public String getAddressid() {
		return addressid;
	}

	public void setAddressid(String addressid) {
		this.addressid = addressid;
	}

	public String getPostscript() {
		return postscript;
	}

	public void setPostscript(String postscript) {
		this.postscript = postscript;
	}

	public String getShippingid() {
		return shippingid;
	}

	public void setShippingid(String shippingid) {
		this.shippingid = shippingid;
	}

	public double getGoodsamount() {
		return goodsamount;
	}

	public void setGoodsamount(double goodsamount) {
		this.goodsamount = goodsamount;
	}

	public String getShippingfee() {
		return shippingfee;
	}

	public void setShippingfee(String shippingfee) {
		this.shippingfee = shippingfee;
	}

	public String getIntegral() {
		return integral;
	}

	public void setIntegral(String integral) {
		this.integral = integral;
	}

	public double getOrderamount() {
		return orderamount;
	}

	public void setOrderamount(double orderamount) {
		this.orderamount = orderamount;
	}

	public String getActivityId() {
		return activityId;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public String getPaycod() {
		return paycod;
	}

	public void setPaycod(String paycod) {
		this.paycod = paycod;
	}

	public String getExtensioncode() {
		return extensioncode;
	}

	public void setExtensioncode(String extensioncode) {
		this.extensioncode = extensioncode;
	}

	public String getExtensionid() {
		return extensionid;
	}

	public void setExtensionid(String extensionid) {
		this.extensionid = extensionid;
	}
}
