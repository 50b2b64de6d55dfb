/*
 * Jackson bean for one item of a block's cubedata list. Keys follow the accessor names, and
 * unknown keys are skipped.
 */
package com.evvovio.appplatform.common.dragpage.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** One item of a page block: its texts, image and link target. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CubeData {
	/**
	 * All string fields stay null when their key is absent.
	 */
	private String id;
	private String name;
	private String imageurl;
	private String centerinfo;
	private String bottomleft;
	/**
	 * An int, so a missing key reads 0. Together with targetvalue it gives the link target a tap
	 * on the item uses.
	 */
	private int targettype;
	private String targetvalue;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getImageurl() {
		return imageurl;
	}

	public void setImageurl(String imageurl) {
		this.imageurl = imageurl;
	}

	public String getCenterinfo() {
		return centerinfo;
	}

	public void setCenterinfo(String centerinfo) {
		this.centerinfo = centerinfo;
	}

	public String getBottomleft() {
		return bottomleft;
	}

	public void setBottomleft(String bottomleft) {
		this.bottomleft = bottomleft;
	}

	public int getTargettype() {
		return targettype;
	}

	public void setTargettype(int targettype) {
		this.targettype = targettype;
	}

	public String getTargetvalue() {
		return targetvalue;
	}

	public void setTargetvalue(String targetvalue) {
		this.targetvalue = targetvalue;
	}
}
