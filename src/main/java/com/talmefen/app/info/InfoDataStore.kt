/*
 * Counts entries per phone number in the infoDs preferences store, using each number string as its
 * own integer key; addPhoneTimes raises a count, readPhoneTimes returns it, and clear wipes every
 * key.
 */
package com.talmefen.app.info

import android.content.Context
import android.text.TextUtils
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

object InfoDataStore {
    suspend fun addPhoneTimes(context: Context, phoneNum: String) {
        if (TextUtils.isEmpty(phoneNum)) {
            return
        }
        val phoneNumKey = intPreferencesKey(phoneNum)
        // Read and write happen inside one edit transaction, so increments do not overwrite each
        // other, and a missing key starts at 0, so the first call stores 1.
        context.infoDs.edit { settings ->
            val times = settings[phoneNumKey] ?: 0
            val num = times + 1
            settings[phoneNumKey] = num
        }
    }

    suspend fun readPhoneTimes(context: Context, phoneNum: String): Int {
        if (TextUtils.isEmpty(phoneNum)) {
            return 0
        }
        val phoneNumKey = intPreferencesKey(phoneNum)
        // Only the first emitted snapshot is taken, so this returns the current count once instead
        // of watching for changes.
        val mobile = context.infoDs.data.map { preferences ->
            preferences[phoneNumKey] ?: 0
        }.first()
        return mobile
    }

    suspend fun clear(context: Context) {
        context.infoDs.edit {
            it.clear()
        }
    }
}
