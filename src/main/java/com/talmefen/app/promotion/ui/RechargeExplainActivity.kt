/*
 * Shows an explanation screen: the text passed in the launching intent under "noticeText" is kept
 * in noticeText and shown in the layout's explain text view, and the layout's top bar serves as
 * the screen's top bar.
 */
package com.talmefen.app.promotion.ui

import android.os.Bundle
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityRechargeExplainBinding
import com.talmefen.app.promotion.viewmodel.RechargeExplainViewModel
import com.talmefen.app.widget.topbar.ITopBar

class RechargeExplainActivity :
    MviBaseActivity<RechargeExplainViewModel, ActivityRechargeExplainBinding>() {
    var noticeText = ""

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing extra falls back to an empty string, so the field and the text view never hold
        // null.
        noticeText = intent.getStringExtra("noticeText") ?: ""
        mDatabind.explainText.text = noticeText
    }

    override fun layoutId(): Int {
        return R.layout.activity_recharge_explain
    }
}
