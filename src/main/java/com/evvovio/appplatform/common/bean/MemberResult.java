/*
 * Paged member response: the BaseResponse fields, one page of MemberList entries, its PageInfo,
 * and a selfinfoid string sent alongside the list. Any of the three can be null when the JSON
 * omits it.
 */
package com.evvovio.appplatform.common.bean;

import java.util.List;

import com.evvovio.framework.vo.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MemberResult extends BaseResponse {
	private List<MemberList> memberList;
	private PageInfo pageinfo;
	private String selfinfoid;

	public List<MemberList> getMemberList() {
		return memberList;
	}

	public void setMemberList(List<MemberList> memberList) {
		this.memberList = memberList;
	}

	public PageInfo getPageinfo() {
		return pageinfo;
	}

	public void setPageinfo(PageInfo pageinfo) {
		this.pageinfo = pageinfo;
	}

	public String getSelfinfoid() {
		return selfinfoid;
	}

	public void setSelfinfoid(String selfinfoid) {
		this.selfinfoid = selfinfoid;
	}
}
