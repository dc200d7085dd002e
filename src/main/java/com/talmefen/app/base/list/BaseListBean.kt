/*
 * Base for one page of list data, holding the total page count and the items; stringToInt turns
 * null or unparsable text into 0.
 */
package com.talmefen.app.base.list

/**
 *@description List 基类
 */

abstract class BaseListBean<T> {

    // 总页数
    abstract val allPageNum: Int

    abstract val list: List<T>

    fun stringToInt(str: String?): Int {
        return kotlin.runCatching { str?.toInt() }.getOrNull() ?: 0
    }
}
