/*
 * One goods entry of a GoodsItemList: an id, a name, a price, a litpic image string, and two int
 * fields, integration and tuiHuo, passed on as sent. The class is Serializable with a fixed
 * serialVersionUID, so it can be passed between screens in an Intent or Bundle. All its fields are
 * strings or primitives, so serializing needs nothing more.
 */
package com.evvovio.appplatform.common.bean;

import java.io.Serializable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GoodsItem implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private int integration;
	private int tuiHuo;
	private String name;
	private double price;
	private String litpic;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getIntegration() {
		return integration;
	}

	public void setIntegration(int integration) {
		this.integration = integration;
	}

	public int getTuiHuo() {
		return tuiHuo;
	}

	public void setTuiHuo(int tuiHuo) {
		this.tuiHuo = tuiHuo;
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

	public String getLitpic() {
		return litpic;
	}

	public void setLitpic(String litpic) {
		this.litpic = litpic;
	}
}
