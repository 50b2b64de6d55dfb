/*
 * Response listing companies under the key info, each one a CompanyItem; it is null when the key
 * is absent.
 */
package com.evvovio.appplatform.sell.bean;

import java.util.List;

import com.evvovio.framework.vo.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CompanyListResult extends BaseResponse {
	private List<CompanyItem> info;

	public List<CompanyItem> getInfo() {
		return info;
	}

	public void setInfo(List<CompanyItem> info) {
		this.info = info;
	}
}
