/*
 * allBrands returns a fresh array of all six constants on every call.
 */
package cn.selnono.menglian.push;

import i9.d;

@d
public enum PushBrand {
	XIAOMI,
	HUAWEI,
	VIVO,
	OPPO,
	MEIZU,
	HONOR;

	public static final PushBrand[] allBrands() {
		return new PushBrand[]{XIAOMI, HUAWEI, VIVO, OPPO, MEIZU, HONOR};
	}
}
