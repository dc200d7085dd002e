/*
 * Stores and reads one string under the "time" key in the oneClick preferences DataStore. saveTime
 * writes it, readTime returns the stored value or an empty string, and clear wipes the whole
 * store.
 */
package com.talmefen.app.diagnosis.ds

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

object OneClickDataStore {

    private const val TIME = "time"


    suspend fun saveTime(context: Context, nameValue: String) {
        val keyName = stringPreferencesKey(TIME)
        context.oneClickDs.edit {
            it[keyName] = nameValue

        }
    }

    suspend fun readTime(context: Context): String {
        val keyName = stringPreferencesKey(TIME)
        // first() takes one snapshot of the data flow, so the call returns once and does not track
        // later writes.
        return context.oneClickDs.data.map { it[keyName] ?: "" }.first()
    }

    suspend fun clear(context: Context) {
        // Removes every preference in this store, not only the time entry.
        context.oneClickDs.edit { it.clear() }
    }

}
