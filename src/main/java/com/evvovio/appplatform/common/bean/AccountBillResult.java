/*
 * Paged response of account bills: the BaseResponse fields, one page of AccountBill rows under
 * billslist, and the PageInfo that describes that page. The list or the page info stays null when
 * the JSON omits it.
 */
package com.evvovio.appplatform.common.bean;

import java.util.List;

import com.evvovio.framework.vo.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountBillResult extends BaseResponse {
	private PageInfo pageinfo;
	private List<AccountBill> billslist;

	public PageInfo getPageinfo() {
		return pageinfo;
	}

	public void setPageinfo(PageInfo pageinfo) {
		this.pageinfo = pageinfo;
	}

	public List<AccountBill> getBillslist() {
		return billslist;
	}

	public void setBillslist(List<AccountBill> billslist) {
		this.billslist = billslist;
	}
}
