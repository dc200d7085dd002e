/*
 * Loads balance records one page at a time and posts each result to observers as a PageState.
 * getBanlanceRecord moves the shared page counter before it sends the request. If a load-more
 * request fails, it moves the counter back so the next attempt asks for the same page.
 */
package cn.selnono.menglian.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.selnono.menglian.base.MyApplication
import cn.selnono.menglian.personal.bean.BalanceRecordBean
import cn.selnono.menglian.personal.bean.BalanceRecordListBean
import cn.selnono.menglian.personal.bean.BalanceRecordNewBean
import com.wuzheng.carowner.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.request
import toast.ToastHelper
import state.PageState

class RechargeSuccessViewModel : BaseViewModel() {


    val records = MutableLiveData<MutableList<BalanceRecordBean>>()

    /* --------------------------  充值记录  --------------------------- */

    val recordResult = MutableLiveData<PageState<BalanceRecordNewBean>>()

    var pageSize = 10
    var page = 1


    fun getBanlanceRecord(refresh: Boolean) {
        // Example: with pages 1 and 2 loaded, page is 2; a refresh sets it to 1, while a load-more
        // sets it to 3.
        if (refresh) page = 1 else page++


        request({ HttpRequestManger.apiService.getBalanceRecord(page, pageSize) }, {

            // a missing record list posts null
            val recordResult = it?.records?.run {
                // Paging stops only when a page comes back empty; noMoreData is true only for an
                // empty first page.
                PageState(
                    success = true,
                    refresh = refresh,
                    hasMore = this.isNotEmpty(),
                    hasData = true,
                    noMoreData = refresh && this.isEmpty(),
                    data = this
                )
            }


            // The local recordResult shadows this field, so this. is needed here.
            this.recordResult.postValue(recordResult)
        },
            {
                // A refresh already sits at page 1, so only a failed load-more needs its increment
                // undone.
                if (!refresh) page--
                ToastHelper(MyApplication.context, it.errorMsg.toString()).show()
            }
        )
    }

}
