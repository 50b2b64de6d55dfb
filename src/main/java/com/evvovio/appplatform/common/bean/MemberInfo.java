/*
 * Response wrapping one MemberDetail under detail next to the BaseResponse fields; detail is null
 * when absent.
 */
package com.evvovio.appplatform.common.bean;

import com.evvovio.framework.vo.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MemberInfo extends BaseResponse {
	private MemberDetail detail;

	public MemberDetail getDetail() {
		return detail;
	}

	public void setDetail(MemberDetail detail) {
		this.detail = detail;
	}
}
