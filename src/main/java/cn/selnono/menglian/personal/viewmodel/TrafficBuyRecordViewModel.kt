/*
 * Fetches, closes and repays traffic orders through the shared API service; each success is posted
 * to one of three LiveData fields for observers, and each failure shows a toast with the error
 * message instead.
 */
package cn.selnono.menglian.personal.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.selnono.menglian.base.MyApplication
import cn.selnono.menglian.home.bean.PayInfoBean
import cn.selnono.menglian.personal.bean.OrderListModel

import com.wuzheng.carowner.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.request

import toast.ToastHelper

class TrafficBuyRecordViewModel : BaseViewModel() {
    val orderList: MutableLiveData<List<OrderListModel>> = MutableLiveData()
    /**
     * Only ever posted as true, after a close succeeds; a failed close posts nothing here.
     */
    val closeResult: MutableLiveData<Boolean> = MutableLiveData()
    val payInfo: MutableLiveData<PayInfoBean> = MutableLiveData()

    fun getOrderList(iccid: String) {
        request({
            HttpRequestManger.apiService().getOrderList(iccid)
        }, {
            // postValue can be called from any thread, so this works wherever the success callback
            // runs.
            orderList.postValue(it)
        }, {
            // If errorMsg is null, toString gives the text "null" for the toast.
            ToastHelper(MyApplication.instance(), it.errorMsg.toString()).show()
        })
    }

    fun closeOrder(orderNo: String) {
        request({
            HttpRequestManger.apiService().closeOrder(orderNo)
        }, {
            closeResult.postValue(true)
        }, {
            ToastHelper(MyApplication.instance(), it.errorMsg.toString()).show()
        })
    }

    fun payAgain(orderNo: String) {
        request({
            HttpRequestManger.apiService().payAgain(orderNo)
        }, {
            // Nothing is posted on failure, so observers keep the last PayInfoBean they received.
            payInfo.postValue(it)
        }, {
            ToastHelper(MyApplication.instance(), it.errorMsg.toString()).show()
        })
    }
}
