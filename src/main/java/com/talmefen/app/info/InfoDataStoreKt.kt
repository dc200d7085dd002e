/*
 * Defines Context.infoDs, the preferences store named infoDs that InfoDataStore reads and writes.
 */
@file:JvmName("InfoDataStoreKt")

package com.talmefen.app.info

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

val Context.infoDs by preferencesDataStore(
    name = "infoDs"
)
