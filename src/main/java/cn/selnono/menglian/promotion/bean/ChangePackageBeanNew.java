/*
 * Carries the package currently in use, as a name and a price, and a list of PromotionPackageBean
 * options to change to. Each of the three constructors ends in the full one. The no-arg form gives
 * empty strings and a new empty list, and the mask form picks a default for each field. The list
 * is stored by reference, so edits made through the list that getChangePackageList returns show up
 * in this object.
 */
package cn.selnono.menglian.promotion.bean;

import i9.d;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 更换套餐参数
 */
@d
public final class ChangePackageBeanNew {

	/**
	 * Neither the setter nor the full constructor rejects null, so this can be null.
	 */
	private List<PromotionPackageBean> changePackageList;
	private String inUserPackageName;
	private String inUserPackagePrice;

	/**
	 * Each no-arg instance gets its own new ArrayList, so instances never share a default list.
	 */
	public ChangePackageBeanNew() {
		this("", "", new ArrayList());
	}

	public ChangePackageBeanNew(String inUserPackageName, String inUserPackagePrice, List<PromotionPackageBean> changePackageList) {
		this.inUserPackageName = inUserPackageName;
		this.inUserPackagePrice = inUserPackagePrice;
		this.changePackageList = changePackageList;
	}

	// Each set bit in mask replaces the matching argument with its default value
	public ChangePackageBeanNew(String inUserPackageName, String inUserPackagePrice, List list, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? "" : inUserPackageName, (mask & 2) != 0 ? "" : inUserPackagePrice, (mask & 4) != 0 ? new ArrayList() : list);
	}

	public final List<PromotionPackageBean> getChangePackageList() {
		return this.changePackageList;
	}

	public final String getInUserPackageName() {
		return this.inUserPackageName;
	}

	public final String getInUserPackagePrice() {
		return this.inUserPackagePrice;
	}

	public final void setChangePackageList(List<PromotionPackageBean> changePackageList) {
		this.changePackageList = changePackageList;
	}

	public final void setInUserPackageName(String inUserPackageName) {
		this.inUserPackageName = inUserPackageName;
	}

	public final void setInUserPackagePrice(String inUserPackagePrice) {
		this.inUserPackagePrice = inUserPackagePrice;
	}
}
