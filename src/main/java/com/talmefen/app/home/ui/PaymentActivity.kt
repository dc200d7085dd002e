/*
 * Hosts PaymentFragment in the payment_fragment container under the data-bound top bar, with
 * ProxyClick bound as the layout's click handler.
 */
package com.talmefen.app.home.ui

import android.os.Bundle
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.common.EmptyViewModel
import com.talmefen.app.databinding.ActivityPaymentBinding
import com.talmefen.app.widget.topbar.ITopBar

/**
 * 修改套餐支付成功页
 */
class PaymentActivity:MviBaseActivity<EmptyViewModel,ActivityPaymentBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_payment
    }

    inner class ProxyClick() {
        fun payFinish() {
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.setClick(ProxyClick())
        // On recreation, the fragment manager restores the existing fragment, so adding it again
        // would stack a second PaymentFragment.
        if (savedInstanceState != null) return
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        transaction.add(R.id.payment_fragment, PaymentFragment.getInstance())
        transaction.commit()
    }

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }
}
