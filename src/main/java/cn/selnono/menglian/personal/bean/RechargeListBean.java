/*
 * Holds one recharge record's title, time and num as strings that start empty; the setters store
 * whatever they get, null included, and Serializable lets the record be written out whole.
 */
package cn.selnono.menglian.personal.bean;

import i9.d;

import java.io.Serializable;

/**
 * 充值记录
 */
@d
public final class RechargeListBean implements Serializable {

	private String title = "";
	private String time = "";
	private String num = "";

	public final String getNum() {
		return this.num;
	}

	public final String getTime() {
		return this.time;
	}

	public final String getTitle() {
		return this.title;
	}

	public final void setNum(String num) {
		this.num = num;
	}

	public final void setTime(String time) {
		this.time = time;
	}

	public final void setTitle(String title) {
		this.title = title;
	}
}
