/*
 * Loads the coupons of one card, filtered by status, one page at a time. Results go to couponList
 * wrapped in a PageState. The page counter lives in this view model, so refresh and load-more
 * calls for the same list must go through the same instance.
 */
package cn.selnono.menglian.home.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.selnono.menglian.base.MyApplication
import cn.selnono.menglian.personal.bean.CouponBean
import com.wuzheng.carowner.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.request
import okhttp3.MediaType
import okhttp3.RequestBody
import json.JsonBody
import toast.ToastHelper
import state.PageState

class CouponListViewModel : BaseViewModel() {

    val couponList = MutableLiveData<PageState<CouponBean>>()
    private var pageSize = 10
    private var pageNum = 1

    /**
     * The page number moves before the request is sent. Refresh resets it to 1, and any other call
     * asks for the next page.
     */
    fun getCouponListByState(isRefresh: Boolean, iccid: String, status: String) {
        if (isRefresh) {
            pageNum = 1
        } else {
            pageNum++
        }
        val jsonBody = JsonBody()
        val modelJsonBody = JsonBody().also {
            it.put("iccid", iccid)
            it.put("status", status)
        }
        // The posted body has the form {"current": page, "model": {"iccid", "status"}, "size":
        // 10}.
        jsonBody.put("current", pageNum)
        jsonBody.put("model", modelJsonBody)
        jsonBody.put("size", pageSize)
        val requestFile = RequestBody.create(
            MediaType.parse("application/json"), jsonBody.toString()
        )
        request({
            HttpRequestManger.apiService().getPreCardCouponList(requestFile)
        }, {
            // If the body or its records are null, nothing is posted and the advanced page number
            // is kept.
            it?.let {
                val records = it.records
                if (records != null) {
                    // noMore is set whenever the returned page is empty, while hasMore is always
                    // true. empty is set only when a refresh returns no records.
                    couponList.postValue(
                        PageState(
                            success = true,
                            refresh = isRefresh,
                            noMore = records.isEmpty(),
                            hasMore = true,
                            empty = isRefresh && records.isEmpty(),
                            datas = records
                        )
                    )
                }
            }
        }, {
            // A failed load-more rolls the counter back so a retry asks for the same page. For
            // example, page 2 advances to 3, the request fails, and the counter returns to 2. A
            // failed refresh leaves the counter at 1.
            if (!isRefresh) pageNum--
            ToastHelper(MyApplication.getContext(), it.errorMsg).show()
        })
    }
}
