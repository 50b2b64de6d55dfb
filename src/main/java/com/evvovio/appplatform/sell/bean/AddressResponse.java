/*
 * Response carrying a list of DeliveryAddress. addressList stays null when the key is absent, so
 * check it before iterating.
 */
package com.evvovio.appplatform.sell.bean;

import java.util.List;

import com.evvovio.framework.vo.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddressResponse extends BaseResponse {
	private List<DeliveryAddress> addressList;

	public List<DeliveryAddress> getAddressList() {
		return addressList;
	}

	public void setAddressList(List<DeliveryAddress> addressList) {
		this.addressList = addressList;
	}
}
