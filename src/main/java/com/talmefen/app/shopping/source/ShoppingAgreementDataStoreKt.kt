@file:JvmName("ShoppingAgreementDataStoreKt")

package com.talmefen.app.shopping.source

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * 商城的用户隐私政策和用户协议
 * 按照手机号保存，保存是否同意以及隐私协议
 */
val Context.shoppingAgreementDs: DataStore<Preferences> by preferencesDataStore(name = "shoppingAgreementDs")
