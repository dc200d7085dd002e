/*
 * Records dialog type ids that should not show again, either per id or globally, and keeps each
 * list free of duplicates. The combined list joins the id's list with the global one, so a type
 * saved both ways appears twice.
 */
package com.talmefen.app.home.helper

import java.util.LinkedHashMap

/**
 *@Package com.talmefen.app.home.helper
 */
class HomeDialogReshowMgr {

    private val mListToId = LinkedHashMap<String, MutableList<String>>()
    private val mListIrrelevantToId = arrayListOf<String>() //不关联id的列表

    fun saveById(id: String, typeId: String) {
        val itemList = mListToId[id]
        if (itemList == null) {
            mListToId[id] = mutableListOf(typeId)
        } else {
            if (!itemList.contains(typeId)) {
                itemList.add(typeId)
            }
        }
    }

    /**
     * Unknown ids give an empty list.
     */
    private fun getById(id: String) = mListToId[id] ?: emptyList()

    fun saveValue(typeId: String) {
        if (!mListIrrelevantToId.contains(typeId)) {
            mListIrrelevantToId.add(typeId)
        }
    }

    private fun getValue() = mListIrrelevantToId

    fun getAllNotShowList(id: String) = getById(id) + getValue()
}
