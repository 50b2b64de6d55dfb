/*
 * One category entry from CompanyResult.cateList; BaseApplication.resolveCategory keeps such a
 * list for the home page columns. Besides a name, id and image URL, it holds a background colour
 * string and a targettype with its targetvalue. All are strings stored exactly as sent, so the
 * colour format and the target codes are left to the code that reads them.
 */
package com.evvovio.appplatform.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Category {
	private String imageUrl;
	private String cateName;
	private String bgcolor;
	private String cateId;
	private String targettype;
	private String targetvalue;

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getCateName() {
		return cateName;
	}

	public void setCateName(String cateName) {
		this.cateName = cateName;
	}

	public String getBgcolor() {
		return bgcolor;
	}

	public void setBgcolor(String bgcolor) {
		this.bgcolor = bgcolor;
	}

	public String getCateId() {
		return cateId;
	}

	public void setCateId(String cateId) {
		this.cateId = cateId;
	}

	public String getTargettype() {
		return targettype;
	}

	public void setTargettype(String targettype) {
		this.targettype = targettype;
	}

	public String getTargetvalue() {
		return targetvalue;
	}

	public void setTargetvalue(String targetvalue) {
		this.targetvalue = targetvalue;
	}
}
