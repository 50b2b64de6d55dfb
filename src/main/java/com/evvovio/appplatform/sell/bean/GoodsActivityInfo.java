/*
 * Serializable bean for one promotion entry, parsed by Jackson into
 * GoodsActivityInfoResult.activities and drawn row by row by GoodsActivityAdapter.
 */
package com.evvovio.appplatform.sell.bean;

import java.io.Serializable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GoodsActivityInfo implements Serializable {
	/**
	 * Fixed serialization id, so stored instances keep reading back while the field set stays the
	 * same.
	 */
	private static final long serialVersionUID = 1L;

	private String activityid;
	private String name;
	/**
	 * A double, so GoodsActivityAdapter shows it through "##0.00": 5 becomes 5.00 and 0.5 becomes
	 * 0.50.
	 */
	private double amount;
	private int freeexpress;

	public String getActivityid() {
		return activityid;
	}

	public void setActivityid(String activityid) {
		this.activityid = activityid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public int getFreeexpress() {
		return freeexpress;
	}

	public void setFreeexpress(int freeexpress) {
		this.freeexpress = freeexpress;
	}
}
