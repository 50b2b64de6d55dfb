package com.evvovio.appplatform.common.bean;

import java.io.Serializable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GoodsItem implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private int integration;
	private int tuiHuo;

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
}
