/*
 * Profile of a user as sent inside login and user responses, read by Jackson with unknown keys
 * skipped. The JSON key of each field follows its accessor name, so integral_amount keeps its
 * underscore in the key.
 */
package com.evvovio.appplatform.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserInfo {
	private String userid;
	private String username;
	private String userImg;
	private String mobilephone;
	/**
	 * An int, so a missing key reads as 0 rather than null.
	 */
	private int integral_amount;
	/**
	 * Null when the response carries no default address, so readers check it before use.
	 */
	private DefaultAddress defaultAddress;

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getUserImg() {
		return userImg;
	}

	public void setUserImg(String userImg) {
		this.userImg = userImg;
	}

	public String getMobilephone() {
		return mobilephone;
	}

	public void setMobilephone(String mobilephone) {
		this.mobilephone = mobilephone;
	}

	public int getIntegral_amount() {
		return integral_amount;
	}

	public void setIntegral_amount(int integral_amount) {
		this.integral_amount = integral_amount;
	}

	public DefaultAddress getDefaultAddress() {
		return defaultAddress;
	}

	public void setDefaultAddress(DefaultAddress defaultAddress) {
		this.defaultAddress = defaultAddress;
	}
}
