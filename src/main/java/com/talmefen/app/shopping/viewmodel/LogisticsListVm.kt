/*
 * Gives the shared list base its logistics data by fetching from the repository with the phone
 * number set by setPhoneNum; the number is read on each fetch, so set it before loading.
 */
package com.talmefen.app.shopping.viewmodel

import com.talmefen.app.base.list.SimpleBaseListViewModel
import com.talmefen.app.shopping.bean.LogisticsItemBean
import com.talmefen.app.shopping.source.ShoppingRepository
import com.milarix.basemvvm.base.result.RepResult

/**
 * 物流列表 vm
 */
class LogisticsListVm : SimpleBaseListViewModel<LogisticsItemBean>() {
    private val repository = ShoppingRepository()
    private var mPhoneNum: String? = null

    fun setPhoneNum(phoneNum: String) {
        mPhoneNum = phoneNum
    }

    override suspend fun getDataFromRepository(): RepResult<List<LogisticsItemBean>> {
        // With no number set, an empty string is sent.
        return repository.getLogisticsList(mPhoneNum ?: "")
    }
}
