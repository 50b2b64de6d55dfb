/*
 * Response envelope for an order: the BaseResponse fields plus one nested OrderDetail, both
 * Serializable so the whole result can pass through Java serialization.
 */
package com.evvovio.appplatform.sell.bean;

import java.io.Serializable;

import com.evvovio.framework.vo.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderResultBean extends BaseResponse implements Serializable {
	private static final long serialVersionUID = 1L;

	private OrderDetail detail;

	public OrderDetail getDetail() {
		return detail;
	}

	public void setDetail(OrderDetail detail) {
		this.detail = detail;
	}

	/**
	 * Static nested, so Jackson can build it without an outer instance; unknown keys inside detail
	 * are ignored as well.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class OrderDetail implements Serializable {
		private static final long serialVersionUID = 1L;

		/**
		 * The getters and setters keep the underscores, so Jackson maps these fields to the
		 * snake_case JSON keys such as order_id and order_amount.
		 */
		private String order_id;
		private String extension_code;
		private int integral;
		private double order_amount;

		public String getOrder_id() {
			return order_id;
		}

		public void setOrder_id(String order_id) {
			this.order_id = order_id;
		}

		public String getExtension_code() {
			return extension_code;
		}

		public void setExtension_code(String extension_code) {
			this.extension_code = extension_code;
		}

		public int getIntegral() {
			return integral;
		}

		public void setIntegral(int integral) {
			this.integral = integral;
		}

		public double getOrder_amount() {
			return order_amount;
		}

		public void setOrder_amount(double order_amount) {
			this.order_amount = order_amount;
		}
	}
}
