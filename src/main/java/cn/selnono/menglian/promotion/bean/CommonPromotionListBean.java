/*
 * Describes one selectable recharge option: the recharge, immediate and coupon amounts, a config
 * id, a list of CommonPromotionItemBean coupon entries, a threshold flag and whether the item is
 * selected. The no-arg constructor delegates to the full one with empty strings, a new empty list
 * and both flags false. The mask constructor does not delegate. It resolves each argument and
 * assigns the fields itself, so a new field must be added in both places.
 */
package cn.selnono.menglian.promotion.bean;

import i9.d;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

@d
public final class CommonPromotionListBean {
	private String couponAmount;
	private List<CommonPromotionItemBean> couponInfoList;
	private String immediateAmount;
	private String moneyConfigId;
	private String rechargeAmount;
	/**
	 * Primitive, so it defaults to false and can never be null.
	 */
	private boolean selectItem;
	/**
	 * Boxed, so unlike selectItem it can hold null when null is passed to the full constructor or
	 * setter; unboxing that null throws NullPointerException.
	 */
	private Boolean thresholdFlag;

	// Each set bit in mask replaces the matching argument with its default value
	public CommonPromotionListBean(String couponAmount, List list, String immediateAmount, String moneyConfigId, String rechargeAmount, Boolean thresholdFlag, boolean selectItem, int mask, DefaultConstructorMarker marker) {
		String ss = (mask & 1) != 0 ? "" : couponAmount;
		List<CommonPromotionItemBean> ll = (mask & 2) != 0 ? new ArrayList() : list;
		String ss2 = (mask & 4) != 0 ? "" : immediateAmount;
		String ss3 = (mask & 8) != 0 ? "" : moneyConfigId;
		// The test is written the other way round from its neighbours, but the effect is the same:
		// a clear bit 16 keeps rechargeAmount and a set one gives "".
		String ss4 = (mask & 16) == 0 ? rechargeAmount : "";
		// Mask 96 (32+64) leaves both flags false, matching the no-arg defaults.
		Boolean bb = (mask & 32) != 0 ? Boolean.FALSE : thresholdFlag;
		boolean zz = (mask & 64) != 0 ? false : selectItem;

		this.couponAmount = ss;
		this.couponInfoList = ll;
		this.immediateAmount = ss2;
		this.moneyConfigId = ss3;
		this.rechargeAmount = ss4;
		this.thresholdFlag = bb;
		this.selectItem = zz;
	}

	public CommonPromotionListBean() {
		this("", new ArrayList(), "", "", "", false, false);
	}

	public CommonPromotionListBean(String couponAmount, List<CommonPromotionItemBean> couponInfoList, String immediateAmount, String moneyConfigId, String rechargeAmount, Boolean thresholdFlag, boolean selectItem) {
		this.couponAmount = couponAmount;
		this.couponInfoList = couponInfoList;
		this.immediateAmount = immediateAmount;
		this.moneyConfigId = moneyConfigId;
		this.rechargeAmount = rechargeAmount;
		this.thresholdFlag = thresholdFlag;
		this.selectItem = selectItem;
	}


	public final String getCouponAmount() {
		return this.couponAmount;
	}

	public final List<CommonPromotionItemBean> getCouponInfoList() {
		return this.couponInfoList;
	}

	public final String getImmediateAmount() {
		return this.immediateAmount;
	}

	public final String getMoneyConfigId() {
		return this.moneyConfigId;
	}

	public final String getRechargeAmount() {
		return this.rechargeAmount;
	}

	public final boolean getSelectItem() {
		return this.selectItem;
	}

	public final Boolean getThresholdFlag() {
		return this.thresholdFlag;
	}

	public final void setCouponAmount(String couponAmount) {
		this.couponAmount = couponAmount;
	}

	public final void setCouponInfoList(List<CommonPromotionItemBean> couponInfoList) {
		this.couponInfoList = couponInfoList;
	}

	public final void setImmediateAmount(String immediateAmount) {
		this.immediateAmount = immediateAmount;
	}

	public final void setMoneyConfigId(String moneyConfigId) {
		this.moneyConfigId = moneyConfigId;
	}

	public final void setRechargeAmount(String rechargeAmount) {
		this.rechargeAmount = rechargeAmount;
	}

	public final void setSelectItem(boolean selectItem) {
		this.selectItem = selectItem;
	}

	public final void setThresholdFlag(Boolean thresholdFlag) {
		this.thresholdFlag = thresholdFlag;
	}
}
