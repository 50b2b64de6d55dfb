/*
 * Response holding one ActivitiesInfo next to the BaseResponse fields; getActivitiesInfo returns
 * null when the server sends none.
 */
package com.evvovio.appplatform.common.bean;

import com.evvovio.framework.vo.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ActivityGet extends BaseResponse {
	private ActivitiesInfo activitiesInfo;

	public ActivitiesInfo getActivitiesInfo() {
		return activitiesInfo;
	}

	public void setActivitiesInfo(ActivitiesInfo activitiesInfo) {
		this.activitiesInfo = activitiesInfo;
	}
}
