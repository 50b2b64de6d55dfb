/*
 * Response carrying a list of AreaList entries after the BaseResponse fields; the list is null
 * when the JSON omits it.
 */
package com.evvovio.appplatform.common.bean;

import java.util.List;

import com.evvovio.framework.vo.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AreaResult extends BaseResponse {
	private List<AreaList> areaList;

	public List<AreaList> getAreaList() {
		return areaList;
	}

	public void setAreaList(List<AreaList> areaList) {
		this.areaList = areaList;
	}
}
