/*
 * Feeds coupon pages to the shared list view model. Each load checks the real-name ICCID in
 * AppData, then requests the given page from CouponListRepository with the status set earlier
 * through setStatus. Until setStatus is called, the status sent is the empty string.
 */
package com.talmefen.app.home.viewmodel

import android.text.TextUtils
import com.talmefen.app.base.list.BaseListBean
import com.talmefen.app.base.list.BaseListViewModel
import com.talmefen.app.base.network.AppData
import com.talmefen.app.personal.bean.CouponBean
import com.talmefen.app.personal.source.CouponListRepository
import com.milarix.basemvvm.base.result.RepResult

class CouponListViewModel : BaseListViewModel<CouponBean>() {
    private val repository = CouponListRepository()

    private var status: String = ""

    fun setStatus(status: String) {
        this.status = status
    }

    override suspend fun getDataFromRepository(currentPage: Int): RepResult<BaseListBean<CouponBean>> {
        // TextUtils.isEmpty treats null and "" alike, so either case returns an error result with
        // code "-10" and makes no repository call.
        return if (TextUtils.isEmpty(AppData.getInstance().realNameIccid)) {
            RepResult.Error("-10", Exception(""))
        } else {
            // This passes 0 as the fixed last argument; CouponDataListViewModel passes 1 and is
            // otherwise the same.
            repository.getList(
                currentPage,
                AppData.getInstance().realNameIccid,
                status,
                0,
            )
        }
    }
}
