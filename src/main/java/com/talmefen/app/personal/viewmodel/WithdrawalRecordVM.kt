/*
 * Feeds withdrawal records page by page to the paged list base class. That class calls
 * getDataFromRepository with the page to load and handles the result.
 */
package com.talmefen.app.personal.viewmodel

import com.talmefen.app.base.list.BaseListBean
import com.talmefen.app.base.list.BaseListViewModel
import com.talmefen.app.personal.bean.WithdrawalRecordBean
import com.talmefen.app.personal.source.CommissionRepository
import com.milarix.basemvvm.base.result.RepResult

class WithdrawalRecordVM : BaseListViewModel<WithdrawalRecordBean>() {

    private val repository = CommissionRepository()

    /**
     * The page number is passed to the repository unchanged.
     */
    override suspend fun getDataFromRepository(currentPage: Int): RepResult<BaseListBean<WithdrawalRecordBean>> {
        return repository.getWithdrawalRecordList(currentPage)
    }
}
