/*
 * Response body of a user query: the profile in userInfo and an int isVerification, which reads 0
 * when the key is missing. Both take their JSON keys from the accessor names.
 */
package com.evvovio.appplatform.common.bean;

import com.evvovio.framework.vo.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserResult extends BaseResponse {
	private int isVerification;
	private UserInfo userInfo;

	public int getIsVerification() {
		return isVerification;
	}

	public void setIsVerification(int isVerification) {
		this.isVerification = isVerification;
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}
}
