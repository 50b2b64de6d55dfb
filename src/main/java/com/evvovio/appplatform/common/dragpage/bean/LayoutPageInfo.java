/*
 * Jackson bean for a block of a page. Blocks form a tree: childlist holds nested blocks of this
 * same type, so a reader walks it recursively and stops at a null or empty childlist.
 */
package com.evvovio.appplatform.common.dragpage.bean;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** One block of a server-built page; cubelayout, cubestyle and cubecontent hold JSON objects as text. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LayoutPageInfo {
	private String cubekey;
	/**
	 * The server must send these three as JSON strings; an object in their place fails the Jackson
	 * parse, since the field is a String.
	 */
	private String cubelayout;
	private String cubestyle;
	private String cubecontent;
	private String cubetext;
	/**
	 * The items shown in the block; null when the block sends none.
	 */
	private List<CubeData> cubedata;
	private List<LayoutPageInfo> childlist;

	public String getCubekey() {
		return cubekey;
	}

	public void setCubekey(String cubekey) {
		this.cubekey = cubekey;
	}

	public String getCubelayout() {
		return cubelayout;
	}

	public void setCubelayout(String cubelayout) {
		this.cubelayout = cubelayout;
	}

	public String getCubestyle() {
		return cubestyle;
	}

	public void setCubestyle(String cubestyle) {
		this.cubestyle = cubestyle;
	}

	public String getCubecontent() {
		return cubecontent;
	}

	public void setCubecontent(String cubecontent) {
		this.cubecontent = cubecontent;
	}

	public String getCubetext() {
		return cubetext;
	}

	public void setCubetext(String cubetext) {
		this.cubetext = cubetext;
	}

	public List<CubeData> getCubedata() {
		return cubedata;
	}

	public void setCubedata(List<CubeData> cubedata) {
		this.cubedata = cubedata;
	}

	public List<LayoutPageInfo> getChildlist() {
		return childlist;
	}

	public void setChildlist(List<LayoutPageInfo> childlist) {
		this.childlist = childlist;
	}
}
