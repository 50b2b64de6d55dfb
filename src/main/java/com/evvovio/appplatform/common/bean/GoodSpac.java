/*
 * One specification variant of a goods item: its own spec_id, price and stock, and up to four spec
 * values in spec_1 to spec_4. Spec slots that the JSON omits stay null. price and stock are
 * primitives, so an absent value reads as 0, which a caller cannot tell from a real zero price or
 * empty stock.
 */
package com.evvovio.appplatform.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GoodSpac {
	private String spec_id;
	private double price;
	private int stock;
	private String spec_1;
	private String spec_2;
	private String spec_3;
	private String spec_4;

	public String getSpec_id() {
		return spec_id;
	}

	public void setSpec_id(String spec_id) {
		this.spec_id = spec_id;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public int getStock() {
		return stock;
	}

	public void setStock(int stock) {
		this.stock = stock;
	}

	public String getSpec_1() {
		return spec_1;
	}

	public void setSpec_1(String spec_1) {
		this.spec_1 = spec_1;
	}

	public String getSpec_2() {
		return spec_2;
	}

	public void setSpec_2(String spec_2) {
		this.spec_2 = spec_2;
	}

	public String getSpec_3() {
		return spec_3;
	}

	public void setSpec_3(String spec_3) {
		this.spec_3 = spec_3;
	}

	public String getSpec_4() {
		return spec_4;
	}

	public void setSpec_4(String spec_4) {
		this.spec_4 = spec_4;
	}
}
