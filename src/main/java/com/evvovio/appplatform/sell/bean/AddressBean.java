/*
 * Holds one region name; the underscore in the accessor names makes Jackson use the key
 * region_name.
 */
package com.evvovio.appplatform.sell.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddressBean {
	private String region_name;

	public String getRegion_name() {
		return region_name;
	}

	public void setRegion_name(String region_name) {
		this.region_name = region_name;
	}
}
