/*
 * Stores string pairs in a private SharedPreferences file named by
 * Runtime.getInstance().getIdentify(context). The name is looked up again on every save and get,
 * so both calls hit the same file only while that identifier stays the same. The nested factory
 * wraps whatever context it is given.
 */
package com.norranex.download;

import android.content.Context;
import android.content.SharedPreferences;

public class DefaultStorageEngine implements StorageEngine {

    Context mContext;

    DefaultStorageEngine(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void save(String key, String value) {
        SharedPreferences preferences = mContext.getSharedPreferences(Runtime.getInstance().getIdentify(mContext), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // apply() writes to disk asynchronously, but the in-memory preferences update at once, so
        // a following get sees the value.
        editor.apply();
    }

    @Override
    public String get(String key, String defValue) {
        SharedPreferences preferences = mContext.getSharedPreferences(Runtime.getInstance().getIdentify(mContext), Context.MODE_PRIVATE);
        // Returns defValue when the key was never saved.
        return preferences.getString(key, defValue);
    }

    public static class DefaultStorageEngineFactory implements StorageEngineFactory {

        @Override
        public StorageEngine newStorageEngine(Context context) {
            return new DefaultStorageEngine(context);
        }
    }
}
