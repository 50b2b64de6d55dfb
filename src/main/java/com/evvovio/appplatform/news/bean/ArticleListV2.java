/*
 * One article in the news list, bound by Jackson from the keys articleId, type, title and
 * promotionUrl; SinaNewsItemAdapter shows only the title. Unknown keys are ignored, so extra
 * server fields don't break parsing.
 */
package com.evvovio.appplatform.news.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ArticleListV2 {
	private String articleId;
	private String type;
	private String title;
	private String promotionUrl;

	public String getArticleId() {
		return articleId;
	}

	public void setArticleId(String articleId) {
		this.articleId = articleId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPromotionUrl() {
		return promotionUrl;
	}

	public void setPromotionUrl(String promotionUrl) {
		this.promotionUrl = promotionUrl;
	}
}
