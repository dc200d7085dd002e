/*
 * Holds one traffic record as four strings: date, money, name and state. Each starts empty, so a
 * fresh instance returns "" rather than null until a setter runs, and the setters apply no checks
 * of any kind.
 */
package cn.selnono.menglian.personal.bean;

import i9.d;

import java.io.Serializable;

/**
 * 流量记录
 */
@d
public final class TrafficRecordBean implements Serializable {
	private String date = "";
	private String money = "";
	private String name = "";
	private String state = "";

	public final String getDate() {
		return this.date;
	}

	public final String getMoney() {
		return this.money;
	}

	public final String getName() {
		return this.name;
	}

	public final String getState() {
		return this.state;
	}

	public final void setDate(String date) {
		this.date = date;
	}

	public final void setMoney(String money) {
		this.money = money;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final void setState(String state) {
		this.state = state;
	}
}
