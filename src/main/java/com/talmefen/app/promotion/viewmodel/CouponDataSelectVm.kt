/*
 * Loads the usable coupon list for the current user's package, card and mobile number from the
 * repository and hands it to the shared list view model. Before the list is returned, it puts an
 * extra entry at the front and marks any coupon whose id matches the id passed in earlier through
 * setSelectedId.
 */
package com.talmefen.app.promotion.viewmodel

import android.text.TextUtils
import com.talmefen.app.base.list.SimpleBaseListViewModel
import com.talmefen.app.base.network.AppData
import com.talmefen.app.promotion.bean.CouponDataUsableBean
import com.talmefen.app.repository.CouponRepository
import com.milarix.basemvvm.base.result.RepResult

class CouponDataSelectVm: SimpleBaseListViewModel<CouponDataUsableBean>() {

    private val repository: CouponRepository = CouponRepository()

    override suspend fun  getDataFromRepository(): RepResult<MutableList<CouponDataUsableBean>> {
        val result = repository.getCouponDataUsableList(
            AppData.instance.agentPackageId, AppData.instance.realNameIccid, AppData.instance.mobile)
        if (result is RepResult.Error) return result
        // Null data from a successful call becomes an empty mutable list, so the code below can
        // add to it.
        return RepResult.Success((result as RepResult.Success).data.orEmpty().toMutableList()).apply {
            // The id is read when the result is built, so setSelectedId must be called before the
            // list loads to take effect.
            val selectedId = mSelectedId
            if (this is RepResult.Success<MutableList<CouponDataUsableBean>?>){
                data?.let { list ->
                    if (list.isNotEmpty()){
                        // For example, coupons [A, B] with a selected id equal to B's id become
                        // [extra entry, A, B] with only B marked selected.
                        list.add(0, CouponDataUsableBean(null, true))
                        // With an empty id, no entry is marked selected.
                        if (!TextUtils.isEmpty(selectedId)){
                            list.forEach { data ->
                                if (selectedId == data.couponId){
                                    data.selected = true
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts empty, so nothing is preselected until setSelectedId is called.
     */
    private var mSelectedId = ""

    fun setSelectedId(selectedId: String){
        this.mSelectedId = selectedId
    }
}
