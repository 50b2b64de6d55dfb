/*
 * Response envelope that adds the promotion list to the BaseResponse fields; Jackson fills
 * activities, which stays null when the JSON has no such key.
 */
package com.evvovio.appplatform.sell.bean;

import java.util.List;

import com.evvovio.framework.vo.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GoodsActivityInfoResult extends BaseResponse {
	private List<GoodsActivityInfo> activities;

	public List<GoodsActivityInfo> getActivities() {
		return activities;
	}

	public void setActivities(List<GoodsActivityInfo> activities) {
		this.activities = activities;
	}
}
