/*
 * Pairs an amount with a thresholdAmount, both strings. The no-arg and mask constructors both
 * delegate to the two-argument one, so every instance is built there. Neither the constructors nor
 * the setters reject null.
 */
package cn.selnono.menglian.promotion.bean;

import i9.d;

import kotlin.jvm.internal.DefaultConstructorMarker;

@d
public final class CommonPromotionItemBean {
	private String amount;
	private String thresholdAmount;

	// Each set bit in mask replaces the matching argument with its default value
	public CommonPromotionItemBean(String amount, String thresholdAmount, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? "" : amount, (mask & 2) != 0 ? "" : thresholdAmount);
	}

	public CommonPromotionItemBean(String amount, String thresholdAmount) {
		this.amount = amount;
		this.thresholdAmount = thresholdAmount;
	}

	public CommonPromotionItemBean() {
		this("", "");
	}
	public final String getAmount() {
		return this.amount;
	}

	public final String getThresholdAmount() {
		return this.thresholdAmount;
	}

	public final void setAmount(String amount) {
		this.amount = amount;
	}

	public final void setThresholdAmount(String thresholdAmount) {
		this.thresholdAmount = thresholdAmount;
	}
}
