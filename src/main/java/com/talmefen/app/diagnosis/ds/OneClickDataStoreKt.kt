/*
 * Gives every Context shared access to the oneClick preferences store.
 */
@file:JvmName("OneClickDataStoreKt")

package com.talmefen.app.diagnosis.ds

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate keeps one DataStore per process for this file name.
 */
val Context.oneClickDs: DataStore<Preferences> by preferencesDataStore(name = "oneClick")
