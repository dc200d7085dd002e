package cn.selnono.menglian.home.ui

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import cn.selnono.menglian.R
import cn.selnono.menglian.base.ext.initClose
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.databinding.ActivityPaymentBinding
import cn.selnono.menglian.home.viewmodel.PaymentViewModel

class PaymentActivity : BaseActivity<PaymentViewModel, ActivityPaymentBinding>() {

    // Click handler bound to the layout; it has no actions of its own.
    inner class PaymentCallback {

    }

    override fun getLayoutId(): Int = 2131427380

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.setClick(PaymentCallback())

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // The toolbar's back button closes this screen.
        toolbar.initClose("订购流量套餐", titleColor = "#ffffff", backImgId = 2131165373, bgColorId = 2131034146) { finish() }

        // Puts PaymentFragment, with type "activity", into fragment_payment. The add runs only when
        // there is no saved state to restore.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().run {
                add(R.id.fragment_payment, PaymentFragment.newInstance("activity"))
                commit()
            }
        }
    }
}
