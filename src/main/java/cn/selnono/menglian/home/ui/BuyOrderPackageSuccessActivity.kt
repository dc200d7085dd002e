/*
 * Shows the outcome of buying a flow package. When the screen is created, l() fills the money,
 * name and time views from the shared AppData singleton and posts "refresh" on the "home" EventBus
 * channel. d() then observes the view model's payStatus and turns each status code into result
 * text and tip visibility. onDestroy clears the AppData id, money, name and desc, so they must be
 * set before this screen starts.
 */
package cn.selnono.menglian.home.ui

import android.os.Bundle
import android.view.View
import bus.EventBus
import cn.selnono.menglian.R
import cn.selnono.menglian.base.ext.initClose
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.databinding.ActivityBuyOrderpackageSuccessBinding
import cn.selnono.menglian.home.viewmodel.BuyOrderPackageSuccessViewModel
import cn.selnono.menglian.personal.bean.OrderPayStatuBean
import kotlinx.android.synthetic.main.activity_buy_orderpackage_success.*

class BuyOrderPackageSuccessActivity : BaseActivity<BuyOrderPackageSuccessViewModel, ActivityBuyOrderpackageSuccessBinding>() {

    private var orderTitle = ""

    override fun m(): Int {
        return R.layout.activity_buy_orderpackage_success
    }

    // Codes 3, 4, 6, 7 and 1 are handled the same way: they show statusDesc and hide tv_desc. Only
    // 2 makes tv_desc visible. Any other code leaves both views unchanged, though f() still runs
    // first.
    private fun updatePayStatus(payStatus: OrderPayStatuBean) {
        f()
        when (payStatus.statusCode) {
            3, 4, 6, 7 -> {
                tv_result.text = payStatus.statusDesc
                tv_desc.visibility = View.INVISIBLE
            }
            1 -> {
                tv_result.text = payStatus.statusDesc
                tv_desc.visibility = View.INVISIBLE
            }
            2 -> {
                tv_result.text = payStatus.statusDesc
                tv_desc.visibility = View.VISIBLE
            }
        }
    }

    override fun d() {
        super.d()
        // The !! requires the binding's lifecycleOwner to be set by the time d() runs. LiveData
        // stops delivering once that owner is destroyed.
        g().payStatus.observe(w().lifecycleOwner!!, {
            updatePayStatus(it)
        })
    }

    override fun j() {
        super.j()
    }

    override fun l(bundle: Bundle?) {
        w().setClick(FinishHandler())
        toolbar.initClose("订购流量套餐") {
            finish()
        }
        package_money.text = AppData.instance.packageMoney
        package_name.text = AppData.instance.packageName
        package_time.text = AppData.instance.packageTime
        // Observers of the "home" channel receive "refresh" once for each l() call, so they can
        // reload after a purchase.
        EventBus.get().with("home").value = "refresh"
    }

    /**
     * 关闭点击事件
     */
    inner class FinishHandler {
        fun finishActivity() {
            finish()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        AppData.instance.packageId = ""
        AppData.instance.packageMoney = ""
        AppData.instance.packageName = ""
        AppData.instance.packageDesc = ""
    }

}
