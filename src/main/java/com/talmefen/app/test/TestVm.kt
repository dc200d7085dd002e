/*
 * Supplies the shared list view model with pages of coupon data from a test repository, keyed by
 * the current real-name ICCID and a fixed "3" argument.
 */
package com.talmefen.app.test

import com.talmefen.app.base.list.BaseListBean
import com.talmefen.app.base.list.BaseListViewModel
import com.talmefen.app.base.network.AppData
import com.talmefen.app.personal.bean.CouponBean
import com.milarix.basemvvm.base.result.RepResult

class TestVm :BaseListViewModel<CouponBean>(){
    private val repository = TestRepository()

    override suspend fun getDataFromRepository(currentPage: Int): RepResult<BaseListBean<CouponBean>> {

        // The page number is forwarded unchanged.
        return repository.getData(
            AppData.instance.realNameIccid,
            "3",
            currentPage,
        )
    }
}
