/*
 * Jackson bean holding one promotion name; unknown JSON keys are skipped, so extra fields in the
 * reply never fail the parse.
 */
package com.evvovio.appplatform.sell.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GoodsActivityDetail {
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
