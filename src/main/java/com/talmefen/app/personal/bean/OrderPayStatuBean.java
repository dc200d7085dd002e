/*
 * Pairs an integer status code with its description. statusDesc is checked against null in both
 * the constructor and the setter, so it never becomes null, while statusCode has no range check.
 */
package com.talmefen.app.personal.bean;


import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class OrderPayStatuBean implements Serializable {
	private int statusCode;
	private String statusDesc;

	public OrderPayStatuBean(int statusCode, String statusDesc) {
		// Throws before any field is assigned when statusDesc is null.
		Intrinsics.checkNotNullParameter(statusDesc, "statusDesc");
		this.statusCode = statusCode;
		this.statusDesc = statusDesc;
	}

	public final int getStatusCode() {
		return this.statusCode;
	}

	public final String getStatusDesc() {
		return this.statusDesc;
	}

	public final void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public final void setStatusDesc(String statusDesc) {
		Intrinsics.checkNotNullParameter(statusDesc, "<set-?>");
		this.statusDesc = statusDesc;
	}
}
