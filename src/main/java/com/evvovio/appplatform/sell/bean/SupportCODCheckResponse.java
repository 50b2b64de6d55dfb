/*
 * Response bean holding the BaseResponse fields plus an int flag canCOD and a double codprice;
 * both read as 0 when the JSON omits them.
 */
package com.evvovio.appplatform.sell.bean;

import com.evvovio.framework.vo.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SupportCODCheckResponse extends BaseResponse {
	private int canCOD;
	private double codprice;

	public int getCanCOD() {
		return canCOD;
	}

	public void setCanCOD(int canCOD) {
		this.canCOD = canCOD;
	}

	public double getCodprice() {
		return codprice;
	}

	public void setCodprice(double codprice) {
		this.codprice = codprice;
	}
}
