/*
 * One guide image with its index. The class is Serializable with a fixed serialVersionUID, so
 * instances can be put in an Intent or Bundle.
 */
package com.evvovio.appplatform.common.bean;

import java.io.Serializable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AppGuideList implements Serializable {
	private static final long serialVersionUID = 1L;

	private int index;
	private String imageurl;

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getImageurl() {
		return imageurl;
	}

	public void setImageurl(String imageurl) {
		this.imageurl = imageurl;
	}
}
