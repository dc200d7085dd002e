/*
 * Supplies recharge-record pages to the list logic of BaseListViewModel, passing each requested
 * page number straight to RechargeListRepository.
 */
package com.talmefen.app.personal.viewmodel

import com.talmefen.app.base.list.BaseListBean
import com.talmefen.app.base.list.BaseListViewModel
import com.talmefen.app.personal.bean.BalanceRecordNewBean
import com.talmefen.app.personal.source.RechargeListRepository
import com.milarix.basemvvm.base.result.RepResult

class ReChargeListViewModel : BaseListViewModel<BalanceRecordNewBean>() {

    private val repository = RechargeListRepository()

    /**
     * Returns the repository result unchanged; no paging or error mapping is done here.
     */
    override suspend fun getDataFromRepository(currentPage: Int): RepResult<BaseListBean<BalanceRecordNewBean>> {
        return repository.getData(currentPage)
    }
}
