/*
 * Stores one agreement flag per phone number in the shoppingAgreementDs preferences DataStore,
 * using the number itself as the boolean key; clear() removes the flags for every number at once.
 */
package com.talmefen.app.shopping.source

import android.content.Context
import android.text.TextUtils
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

//按照手机号保存，保存是否同意以及隐私协议
object ShoppingAgreementDataStore {
    suspend fun writeAgreementValue(context: Context, phoneNum: String?, value: Boolean) {
        if (TextUtils.isEmpty(phoneNum)) {
            return
        }
        val userInfo = booleanPreferencesKey(phoneNum!!)
        context.shoppingAgreementDs.edit { t ->
            t[userInfo] = value
        }
    }

    suspend fun readAgreementValue(context: Context, phoneNum: String?): Boolean {
        if (TextUtils.isEmpty(phoneNum)) {
            return false
        }
        val userInfo = booleanPreferencesKey(phoneNum!!)
        // Reads only the first emitted snapshot, so a number with no stored flag yields null, and
        // null == true gives false.
        return context.shoppingAgreementDs.data
            .map { t ->
                t[userInfo]
            }.first() == true
    }

    suspend fun clear(context: Context){
        context.shoppingAgreementDs.edit { it.clear() }
    }

}
