/*
 * Response holding one ProductDetail under productInfo next to the BaseResponse fields;
 * productInfo is null when the server sends none.
 */
package com.evvovio.appplatform.common.bean;

import com.evvovio.framework.vo.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductDetailResult extends BaseResponse {
	private ProductDetail productInfo;

	public ProductDetail getProductInfo() {
		return productInfo;
	}

	public void setProductInfo(ProductDetail productInfo) {
		this.productInfo = productInfo;
	}
}
