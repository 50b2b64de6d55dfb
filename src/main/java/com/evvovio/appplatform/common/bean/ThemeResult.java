/*
 * Response body that carries the app's theme settings as one ThemeStyle under the key themeInfo;
 * it stays null when the server sends none.
 */
package com.evvovio.appplatform.common.bean;

import com.evvovio.framework.vo.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ThemeResult extends BaseResponse {
	private ThemeStyle themeInfo;

	public ThemeStyle getThemeInfo() {
		return themeInfo;
	}

	public void setThemeInfo(ThemeStyle themeInfo) {
		this.themeInfo = themeInfo;
	}
}
