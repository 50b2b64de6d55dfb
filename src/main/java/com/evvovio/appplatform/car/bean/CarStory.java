/*
 * Holds a logo string and three telephone strings read from a server response; BaseApplication
 * keeps one instance through setCarStory. The annotation makes Jackson skip JSON fields that have
 * no matching property instead of failing.
 */
package com.evvovio.appplatform.car.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CarStory {
	private String storyLogo;
	private String storyTel;
	private String driveTel;
	private String maintainTel;

	public String getStoryLogo() {
		return storyLogo;
	}

	public void setStoryLogo(String storyLogo) {
		this.storyLogo = storyLogo;
	}

	public String getStoryTel() {
		return storyTel;
	}

	public void setStoryTel(String storyTel) {
		this.storyTel = storyTel;
	}

	public String getDriveTel() {
		return driveTel;
	}

	public void setDriveTel(String driveTel) {
		this.driveTel = driveTel;
	}

	public String getMaintainTel() {
		return maintainTel;
	}

	public void setMaintainTel(String maintainTel) {
		this.maintainTel = maintainTel;
	}
}
