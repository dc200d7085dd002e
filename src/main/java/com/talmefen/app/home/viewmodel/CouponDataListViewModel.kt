/*
 * Supplies paged coupon data to the shared list view model. Each page request reads the real-name
 * ICCID from AppData and passes it to CouponListRepository with the page number and the stored
 * status. Call setStatus before loading so the request carries the intended status, or the empty
 * string is sent.
 */
package com.talmefen.app.home.viewmodel

import android.text.TextUtils
import com.talmefen.app.base.list.BaseListBean
import com.talmefen.app.base.list.BaseListViewModel
import com.talmefen.app.base.network.AppData
import com.talmefen.app.personal.bean.CouponBean
import com.talmefen.app.personal.source.CouponListRepository
import com.milarix.basemvvm.base.result.RepResult

class CouponDataListViewModel : BaseListViewModel<CouponBean>() {
    private val repository = CouponListRepository()

    private var status: String = ""

    fun setStatus(status: String) {
        this.status = status
    }

    override suspend fun getDataFromRepository(currentPage: Int): RepResult<BaseListBean<CouponBean>> {
        // When the ICCID is null or empty, the repository is not called and an error result with
        // code "-10" is returned.
        return if (TextUtils.isEmpty(AppData.getInstance().realNameIccid)) {
            RepResult.Error("-10", Exception(""))
        } else {
            // The last argument is fixed at 1 here, while CouponListViewModel passes 0; nothing
            // else differs between the two.
            repository.getList(
                currentPage,
                AppData.getInstance().realNameIccid,
                status,
                1,
            )
        }
    }
}
