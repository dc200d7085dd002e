/*
 * Holds one feedback entry's content, time and state as strings, each starting empty so a new
 * instance never returns null; the setters store any value given, including null, and Serializable
 * lets instances be written out whole.
 */
package cn.selnono.menglian.personal.bean;

import i9.d;

import java.io.Serializable;

/**
 * 我的反馈
 */
@d
public final class FeedBackBean implements Serializable {

	private String content = "";
	private String time = "";
	private String state = "";

	public final String getContent() {
		return this.content;
	}

	public final String getState() {
		return this.state;
	}

	public final String getTime() {
		return this.time;
	}

	public final void setContent(String content) {
		this.content = content;
	}

	public final void setState(String state) {
		this.state = state;
	}

	public final void setTime(String time) {
		this.time = time;
	}
}
