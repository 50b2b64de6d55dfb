/*
 * One slide from CompanyResult.slides: a name, an id, an image URL, and a type with its typevalue,
 * both kept as raw strings. drwId is an int and reads 0 when absent. Unknown JSON fields are
 * ignored.
 */
package com.evvovio.appplatform.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Banner {
	private String name;
	private int drwId;
	private String imgUrl;
	private String type;
	private String typevalue;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getDrwId() {
		return drwId;
	}

	public void setDrwId(int drwId) {
		this.drwId = drwId;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTypevalue() {
		return typevalue;
	}

	public void setTypevalue(String typevalue) {
		this.typevalue = typevalue;
	}
}
