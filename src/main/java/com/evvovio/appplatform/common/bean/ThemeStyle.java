/*
 * Theme settings read by Jackson from the themeInfo object. Each JSON key maps to the field of the
 * same name through its getter and setter, so renaming an accessor changes the key it reads.
 * Unknown keys are skipped, and missing string keys stay null.
 */
package com.evvovio.appplatform.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ThemeStyle {
	private String homeStyle;
	private String appguidelist;
	private String controlShowADS;
	private String controlChangeAuto;
	private String listbgcolor;
	private String titlebgcolor;
	private String paycod;
	private String wxpayappid;
	/**
	 * An int, unlike the other settings, so a missing or null "recharge" key leaves it at 0 rather
	 * than null.
	 */
	private int recharge;

	public String getHomeStyle() {
		return homeStyle;
	}

	public void setHomeStyle(String homeStyle) {
		this.homeStyle = homeStyle;
	}

	public String getAppguidelist() {
		return appguidelist;
	}

	public void setAppguidelist(String appguidelist) {
		this.appguidelist = appguidelist;
	}

	public String getControlShowADS() {
		return controlShowADS;
	}

	public void setControlShowADS(String controlShowADS) {
		this.controlShowADS = controlShowADS;
	}

	public String getControlChangeAuto() {
		return controlChangeAuto;
	}

	public void setControlChangeAuto(String controlChangeAuto) {
		this.controlChangeAuto = controlChangeAuto;
	}

	public String getListbgcolor() {
		return listbgcolor;
	}

	public void setListbgcolor(String listbgcolor) {
		this.listbgcolor = listbgcolor;
	}

	public String getTitlebgcolor() {
		return titlebgcolor;
	}

	public void setTitlebgcolor(String titlebgcolor) {
		this.titlebgcolor = titlebgcolor;
	}

	public String getPaycod() {
		return paycod;
	}

	public void setPaycod(String paycod) {
		this.paycod = paycod;
	}

	public String getWxpayappid() {
		return wxpayappid;
	}

	public void setWxpayappid(String wxpayappid) {
		this.wxpayappid = wxpayappid;
	}

	public int getRecharge() {
		return recharge;
	}

	public void setRecharge(int recharge) {
		this.recharge = recharge;
	}
}
