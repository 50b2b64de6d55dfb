/*
 * One delivery option: its id under the key sendtype_id, a name and a price. It is Serializable so
 * it can be handed between screens.
 */
package com.evvovio.appplatform.sell.bean;

import java.io.Serializable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpressBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private String sendtype_id;
	private String name;
	/**
	 * Kept as a double; a missing key leaves 0.0.
	 */
	private double price;

	public String getSendtype_id() {
		return sendtype_id;
	}

	public void setSendtype_id(String sendtype_id) {
		this.sendtype_id = sendtype_id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}
}
