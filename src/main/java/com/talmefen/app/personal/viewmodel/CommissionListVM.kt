/*
 * Supplies paged commission items to the shared list view model. The base class asks for a page
 * number, and each request is forwarded unchanged to a repository owned by this view model.
 */
package com.talmefen.app.personal.viewmodel

import com.talmefen.app.base.list.BaseListBean
import com.talmefen.app.base.list.BaseListViewModel
import com.talmefen.app.personal.bean.CommissionItemBean
import com.talmefen.app.personal.source.CommissionRepository
import com.milarix.basemvvm.base.result.RepResult

class CommissionListVM : BaseListViewModel<CommissionItemBean>() {

    private val repository = CommissionRepository()

    override suspend fun getDataFromRepository(currentPage: Int): RepResult<BaseListBean<CommissionItemBean>> {
        return repository.getCommissionList(currentPage)
    }
}
