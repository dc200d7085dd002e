/*
 * Loads a card's balance and details and a user's profile, and unbinds a card, each with one API
 * call through the shared request helper. Results reach the LiveData fields through postValue. On
 * failure, three of the four methods show the error message as a toast, while a failed card query
 * posts null instead. The methods share no state besides these fields, so they can be called in
 * any order.
 */
package cn.selnono.menglian.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.selnono.menglian.base.MyApplication
import cn.selnono.menglian.home.bean.CardMessageBean
import cn.selnono.menglian.personal.bean.PreCardBalanceBean
import cn.selnono.menglian.personal.bean.UserInfoBean
import com.wuzheng.carowner.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.request
import toast.ToastHelper

/**
 * @Description: 个人中心 ViewModel
 */
class PersonalViewModel : BaseViewModel() {

    // 解绑成功
    val unbindSuccess = MutableLiveData<Boolean>()
    
    // 用户信息
    val userInfo = MutableLiveData<UserInfoBean?>()
    
    // 卡信息
    val cardMessage = MutableLiveData<CardMessageBean?>()
    
    // 卡余额
    val preCardBalance = MutableLiveData<PreCardBalanceBean?>()


    /**
     * 获取卡余额
     */
    fun fetchPreCardBalance(iccid: String) {
        // Only the first entry of the returned list is used. A null or empty list posts nothing,
        // so preCardBalance keeps its previous value.
        request(
            { HttpRequestManger.instance.apiService.getPreCardMoneyByIccid(iccid) },
            success = { balanceList ->
                if (balanceList != null) {
                    val balance: PreCardBalanceBean? =
                        balanceList.firstOrNull()
                    if (balance != null) {
                        preCardBalance.postValue(balance)
                    }
                }
            },
            fail = {
                ToastHelper(MyApplication.context, it.errorMsg.toString()).show()
            }
        )
    }

    /**
     * 获取用户信息
     */
    fun fetchUserInfo(mobile: String) {
        // The response is posted as is, including null, so observers of userInfo must handle a
        // null UserInfoBean.
        request(
            { HttpRequestManger.instance.apiService.getUserInfo(mobile) },
            success = {
                userInfo.postValue(it)
            },
            fail = {
                ToastHelper(MyApplication.instance, it.errorMsg.toString()).show()
            }
        )
    }
    
    /**
     * 查询卡信息
     */
    fun fetchCardMessage(iccid: String) {
        // Every outcome posts to cardMessage: the bean on success, or null when the response is
        // null or the call fails, so an observer can clear a stale card view.
        request(
            { HttpRequestManger.instance.apiService.queryCardMsg(iccid) },
            success = {
                if (it != null) {
                    cardMessage.postValue(it)
                } else {
                    cardMessage.postValue(null)
                }
            },
            fail = {
                // 查询卡信息失败不显示Toast
                cardMessage.postValue(null)
            }
        )
    }

    /**
     * 解绑卡
     */
    fun unbindCard(iccid: String) {
        // unbindSuccess only ever receives true, and only on success. A failure leaves it
        // unchanged and shows the error toast.
        request(
            { HttpRequestManger.instance.apiService.unbindCard(iccid) },
            success = {
                unbindSuccess.postValue(true)
                ToastHelper(MyApplication.context, "解绑成功").show()
            },
            fail = {
                ToastHelper(MyApplication.context, it.errorMsg.toString()).show()
            }
        )
    }
}
