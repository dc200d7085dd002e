/*
 * Keeps the identifier under one key of a private preferences file. It works through a single
 * instance, built lazily with double-checked locking on a volatile field.
 */
package com.ta.utdid2.device;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 设备标识（utdid）在本应用私有存储中的读写
 */
public class UtdidStorage {

    private static final String PREFS_NAME = "utdid2";
    private static final String KEY_UTDID = "utdid";

    private static volatile UtdidStorage sInstance;

    private final SharedPreferences mPreferences;

    private UtdidStorage(Context context) {
        // Taking the application context keeps the shared instance from holding on to an Activity.
        mPreferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static UtdidStorage getInstance(Context context) {
        if (sInstance == null) {
            synchronized (UtdidStorage.class) {
                if (sInstance == null) {
                    sInstance = new UtdidStorage(context);
                }
            }
        }
        return sInstance;
    }

    /** 已存的标识，没有时为 null */
    public String readUtdid() {
        return mPreferences.getString(KEY_UTDID, null);
    }

    public void writeUtdid(String utdid) {
        // apply() changes memory at once and writes to disk later, so a readUtdid right after
        // already sees the value.
        mPreferences.edit().putString(KEY_UTDID, utdid).apply();
    }
}
