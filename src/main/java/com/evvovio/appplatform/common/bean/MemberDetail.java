/*
 * Full profile of one member enterprise, carried by MemberInfo: its image, name, size, area,
 * scope, telephone, type, founding year and a free-text explanation. Every field is a string, so
 * values such as companySize and establishmentYear are kept as the server formats them and are
 * never parsed or checked here. The eterprise spelling of two properties follows the JSON keys.
 * Jackson matches those keys through the setter names, so changing that spelling in the code alone
 * would leave those fields null. MemberList holds the short form used in lists.
 */
package com.evvovio.appplatform.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MemberDetail {
	private String eterpriseImg;
	private String eterpriseName;
	private String companySize;
	private String area;
	private String scope;
	private String telephone;
	private String type;
	private String establishmentYear;
	private String explain;

	public String getEterpriseImg() {
		return eterpriseImg;
	}

	public void setEterpriseImg(String eterpriseImg) {
		this.eterpriseImg = eterpriseImg;
	}

	public String getEterpriseName() {
		return eterpriseName;
	}

	public void setEterpriseName(String eterpriseName) {
		this.eterpriseName = eterpriseName;
	}

	public String getCompanySize() {
		return companySize;
	}

	public void setCompanySize(String companySize) {
		this.companySize = companySize;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getEstablishmentYear() {
		return establishmentYear;
	}

	public void setEstablishmentYear(String establishmentYear) {
		this.establishmentYear = establishmentYear;
	}

	public String getExplain() {
		return explain;
	}

	public void setExplain(String explain) {
		this.explain = explain;
	}
}
