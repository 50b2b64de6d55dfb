/*
 * One activity entry with a type code, a name and an icon URL. actType is a primitive int, so a
 * missing field reads as 0 rather than null.
 */
package com.evvovio.appplatform.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ActList {
	private int actType;
	private String actName;
	private String iconurl;

	public int getActType() {
		return actType;
	}

	public void setActType(int actType) {
		this.actType = actType;
	}

	public String getActName() {
		return actName;
	}

	public void setActName(String actName) {
		this.actName = actName;
	}

	public String getIconurl() {
		return iconurl;
	}

	public void setIconurl(String iconurl) {
		this.iconurl = iconurl;
	}
}
