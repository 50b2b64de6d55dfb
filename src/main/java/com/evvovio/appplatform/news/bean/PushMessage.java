/*
 * Plain holder for one push message, with id, title, content and time all kept as strings.
 * MessageAdapter shows the title, content and time as they are and deletes from the store by id.
 */
package com.evvovio.appplatform.news.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A push message as kept in the message store (MessageDatabaseHelper).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PushMessage {
	private String id;
	private String title;
	private String content;
	private String time;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}
}
