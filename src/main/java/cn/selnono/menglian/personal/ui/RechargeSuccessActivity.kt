/*
 * Confirms a balance recharge with a toolbar whose back arrow and right-hand done text both just
 * finish the activity. Nothing is loaded or observed here, and the empty ActivityHelper is only
 * set as the layout's handler.
 */
package cn.selnono.menglian.personal.ui

import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import cn.selnono.menglian.R
import cn.selnono.menglian.base.ext.initClose
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.databinding.ActivityRechargeSuccessBinding
import cn.selnono.menglian.personal.viewmodel.RechargeSuccessViewModel

class RechargeSuccessActivity :
    BaseActivity<RechargeSuccessViewModel, ActivityRechargeSuccessBinding>() {

    inner class ActivityHelper()

    override fun getLayoutId() = R.layout.activity_recharge_success

    override fun initView(savedInstanceState: Bundle?) {
        binding.handler = ActivityHelper()

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.initClose(
            title = "余额充值",
            rightText = "完成",
            rightTextColor = "#3D94F6",
            leftClick = { finish() },
            rightTextClick = { finish() },
        )
    }
}
