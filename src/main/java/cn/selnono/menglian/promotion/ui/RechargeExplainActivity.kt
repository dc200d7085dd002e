/*
 * Shows the recharge explanation text passed in by the caller, under a toolbar titled 充值说明 whose
 * close action finishes the screen.
 */
package cn.selnono.menglian.promotion.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import cn.selnono.menglian.R
import cn.selnono.menglian.base.ext.initClose
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.databinding.ActivityRechargeExplainBinding
import cn.selnono.menglian.promotion.viewmodel.RechargeExplainViewModel

class RechargeExplainActivity : BaseActivity<RechargeExplainViewModel, ActivityRechargeExplainBinding>() {
    private var noticeText = ""

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.toolbar).initClose("充值说明") { finish() }
        // A missing noticeText extra falls back to an empty string, so the TextView shows nothing
        // rather than receiving null.
        noticeText = intent.getStringExtra("noticeText") ?: ""
        findViewById<TextView>(R.id.tv_explain).text = noticeText
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recharge_explain
    }
}
