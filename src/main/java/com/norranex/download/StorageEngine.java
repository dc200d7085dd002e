/*
 * String key-value store for download records, with a factory that builds one from a Context.
 */
package com.norranex.download;

import android.content.Context;

/**
 * 下载记录的键值存储
 */
public interface StorageEngine {

    void save(String key, String value);

    String get(String key, String defValue);

    interface StorageEngineFactory {
        StorageEngine newStorageEngine(Context context);
    }
}
