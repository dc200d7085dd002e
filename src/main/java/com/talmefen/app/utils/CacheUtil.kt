/*
 * Keeps small flags, search history and settings in three MMKV stores, each opened by ID on every
 * call; login state comes from the token held in AppData instead.
 */
package com.talmefen.app.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talmefen.app.base.network.AppData
import com.tencent.mmkv.MMKV

object CacheUtil {
    /**
     * True whenever AppData's token is non-empty by StringUtil.isEmpty.
     */
    fun isLogin() = !StringUtil.isEmpty(AppData.instance.token)
    fun setIsLogin(isLogin: Boolean) {
        MMKV.mmkvWithID("app").encode("login", isLogin)
    }

    /**
     * Defaults to true until the key is first written.
     */
    fun isFirst() = MMKV.mmkvWithID("app").decodeBool("first", true)
    fun setFirst(first: Boolean) = MMKV.mmkvWithID("app").encode("first", first)

    /**
     * A missing or empty value gives a new empty list; malformed JSON makes Gson throw.
     */
    fun getSearchHistoryData(): ArrayList<String> {
        val value = MMKV.mmkvWithID("cache").decodeString("history")
        return if (!TextUtils.isEmpty(value)) {
            val gson = Gson()
            gson.fromJson(value, object : TypeToken<ArrayList<String>>() {}.type)
        } else ArrayList()
    }

    /**
     * Stored exactly as given, so write a JSON string array, e.g. Gson().toJson(list), for the
     * reader above to parse.
     */
    fun setSearchHistoryData(searchResponseStr: String) {
        MMKV.mmkvWithID("cache").encode("history", searchResponseStr)
    }

    /**
     * Returns false until it has been set.
     */
    var termsAgreement: Boolean
        get() = MMKV.mmkvWithID("setting").decodeBool("agree")
        set(agree) { MMKV.mmkvWithID("setting").encode("agree", agree) }

    /**
     * 保存语言类型的字符串
     */
    fun setLanguage(langu: String) = MMKV.mmkvWithID("setting").encode("langu", langu)

    /**
     * 获取保存的语言类型的字符串
     */
     fun getLanguage() = MMKV.mmkvWithID("setting").decodeString("langu") ?: "ZH"
}
