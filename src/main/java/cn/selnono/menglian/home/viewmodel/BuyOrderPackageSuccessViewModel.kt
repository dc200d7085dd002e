/*
 * Holds the pay status of a bought order package for the success screen to observe.
 */
package cn.selnono.menglian.home.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.selnono.menglian.personal.bean.OrderPayStatuBean
import com.milarix.basemvvm.base.viewmodel.BaseViewModel

class BuyOrderPackageSuccessViewModel : BaseViewModel() {
    val payStatus = MutableLiveData<OrderPayStatuBean>()
}
