/*
 * Short form of a member enterprise used in MemberResult lists: companyid, name, image and area.
 * Apart from companyid, these are a subset of MemberDetail's fields. companyid identifies the
 * entry and is a string, like the other fields.
 */
package com.evvovio.appplatform.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MemberList {
	private String companyid;
	private String eterpriseName;
	private String eterpriseImg;
	private String area;

	public String getCompanyid() {
		return companyid;
	}

	public void setCompanyid(String companyid) {
		this.companyid = companyid;
	}

	public String getEterpriseName() {
		return eterpriseName;
	}

	public void setEterpriseName(String eterpriseName) {
		this.eterpriseName = eterpriseName;
	}

	public String getEterpriseImg() {
		return eterpriseImg;
	}

	public void setEterpriseImg(String eterpriseImg) {
		this.eterpriseImg = eterpriseImg;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}
}
