/*
 * One company location as read by Jackson: name, address, phone and coordinates.
 */
package com.evvovio.appplatform.sell.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CompanyItem {
	/**
	 * Coordinates arrive as strings and must be parsed wherever numbers are needed; a missing key
	 * leaves them null.
	 */
	private String latitude;
	private String longitude;
	private String name;
	private String address;
	private String tel;

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}
}
