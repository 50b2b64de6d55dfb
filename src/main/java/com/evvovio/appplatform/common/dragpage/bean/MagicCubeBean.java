/*
 * Jackson bean for a magic-cube tile. coordinate is read as a JSON array of ints and stays null
 * when absent, and sortnum reads 0 when absent.
 */
package com.evvovio.appplatform.common.dragpage.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** One tile of a magic cube: its place and size (coordinate) and its order (sortnum). */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MagicCubeBean {
	private int[] coordinate;
	private int sortnum;

	public int[] getCoordinate() {
		return coordinate;
	}

	public void setCoordinate(int[] coordinate) {
		this.coordinate = coordinate;
	}

	public int getSortnum() {
		return sortnum;
	}

	public void setSortnum(int sortnum) {
		this.sortnum = sortnum;
	}
}
