/*
 * One delivery address with its ids, place names, consignee and phone, all kept as strings.
 * Because it is Serializable, it can travel as a Serializable extra in an Intent or Bundle between
 * screens.
 */
package com.evvovio.appplatform.sell.bean;

import java.io.Serializable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeliveryAddress implements Serializable {
	/**
	 * An explicit id lets serialized copies be read back across builds as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Accessor names with underscores, such as getAddress_id, make Jackson read the key
	 * address_id. The others use camelCase keys such as provinceId.
	 */
	private String address_id;
	private String province;
	private String city;
	private String district;
	private String address;
	/**
	 * Names and their ids are kept side by side, province with provinceId and city with cityId;
	 * district has no id here.
	 */
	private String provinceId;
	private String cityId;
	private String consignee;
	private String mobilephone;

	public String getAddress_id() {
		return address_id;
	}

	public void setAddress_id(String address_id) {
		this.address_id = address_id;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getProvinceId() {
		return provinceId;
	}

	public void setProvinceId(String provinceId) {
		this.provinceId = provinceId;
	}

	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public String getConsignee() {
		return consignee;
	}

	public void setConsignee(String consignee) {
		this.consignee = consignee;
	}

	public String getMobilephone() {
		return mobilephone;
	}

	public void setMobilephone(String mobilephone) {
		this.mobilephone = mobilephone;
	}
}
