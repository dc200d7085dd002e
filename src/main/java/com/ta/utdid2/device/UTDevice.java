/*
 * Returns a device identifier, either from the provider's record in getUtdid or straight from
 * storage in getUtdidForUpdate, and falls back to a fixed 24-character string when none is found.
 */
package com.ta.utdid2.device;

import android.content.Context;

import com.ta.utdid2.common.util.StringUtils;

public class UTDevice {
	@Deprecated
	public static String getUtdid(Context context) {
		UtdidRecord utdidRecord = UtdidProvider.getUtdidRecord(context);
		if (utdidRecord == null || StringUtils.isEmpty(utdidRecord.getUtdid())) {
			return "ffffffffffffffffffffffff";
		}
		return utdidRecord.getUtdid();
	}
	
	@Deprecated
	public static String getUtdidForUpdate(Context context) {
		// Reads storage directly rather than going through UtdidProvider.
		String storedUtdid = UtdidStorage.getInstance(context).readUtdid();
		if (storedUtdid == null || StringUtils.isEmpty(storedUtdid)) {
			storedUtdid = "ffffffffffffffffffffffff";
		}
		return storedUtdid;
	}
}
