/*
 * One bill row of an AccountBillResult: an order id, an amount and the time it was added, all kept
 * exactly as the server sends them. JSON fields it does not know are skipped.
 */
package com.evvovio.appplatform.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountBill {
	private String orderId;
	private double amount;
	private String addtime;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public String getAddtime() {
		return addtime;
	}

	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}
}
