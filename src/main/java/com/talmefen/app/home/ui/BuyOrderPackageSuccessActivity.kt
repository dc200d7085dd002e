/*
 * Shows the purchased package's price, name and time from AppData after an order succeeds, and
 * posts "refreshAndCountdown" on the "home" channel of LiveDataBus. The companion jump passes a
 * flag that decides where leaving goes. The back key, the top-bar back and the button all call
 * nextStep, which opens MainActivity when the flag is set and otherwise finishes. onDestroy blanks
 * the order number, money, name and type in AppData.
 */
package com.talmefen.app.home.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.common.EmptyViewModel
import com.talmefen.app.databinding.ActivityBuyOrderpackageSuccessBinding
import com.talmefen.app.main.MainActivity
import com.talmefen.app.widget.topbar.ITopBar
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus

class BuyOrderPackageSuccessActivity :
    MviBaseActivity<EmptyViewModel, ActivityBuyOrderpackageSuccessBinding>() {

    private var mJumpToHome = false

    var paytype = ""

    companion object {

        /**
         * The caller chooses jumpToHome. It is stored under the same key that initView reads, and
         * initView falls back to false when the key is absent.
         */
        fun jump(activity: AppCompatActivity, jumpToHome: Boolean) {
            val bundle = Bundle()
            bundle.putBoolean("jumpToHome", jumpToHome)
            launchActivity(
                activity,
                bundle,
                BuyOrderPackageSuccessActivity::class.java
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.click = ProxyClick()
        mJumpToHome = intent.getBooleanExtra("jumpToHome", false)
        mDatabind.packageMoney.text = AppData.getInstance().packageMoney
        mDatabind.packageName.text = AppData.getInstance().packageName
        mDatabind.packageTime.text = AppData.getInstance().packageTime
        LiveDataBus.get().with("home")
            .value = "refreshAndCountdown"
    }

    /**
     * The AppData order fields are cleared only when the page is destroyed, so they stay readable
     * while it is open.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppData.getInstance().orderNo = ""
        AppData.getInstance().packageMoney = ""
        AppData.getInstance().packageName = ""
        AppData.getInstance().packageType = ""
    }

    override fun configBackListener() {
        nextStep()
    }

    override fun onBackPressed() {
        nextStep()
    }

    /**
     * With the flag set, MainActivity is launched without finishing this page. Otherwise the page
     * just closes.
     */
    private fun nextStep() {
        if (mJumpToHome) {
            launchActivity(this, MainActivity::class.java)
        } else {
            finish()
        }
    }

    inner class ProxyClick {

        // next step
        fun finishAct() {
            nextStep()
        }
    }

    override fun getTopBar(): ITopBar = mDatabind.topBar

    override fun layoutId(): Int = R.layout.activity_buy_orderpackage_success
}
