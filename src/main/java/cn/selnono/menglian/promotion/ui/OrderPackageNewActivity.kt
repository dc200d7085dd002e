/*
 * Opens the traffic package order screen with a white toolbar whose back action closes it. It
 * places NewBindCarPackageFragment, created with "activity", into frame_layout.
 */
package cn.selnono.menglian.promotion.ui

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import cn.selnono.menglian.R
import cn.selnono.menglian.base.ext.initClose
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.databinding.ActivityOrderPackageNewBinding
import cn.selnono.menglian.promotion.viewmodel.OrderPackageNewViewModel

class OrderPackageNewActivity : BaseActivity<OrderPackageNewViewModel,ActivityOrderPackageNewBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_order_package_new
    }

    override fun initView(savedInstanceState: Bundle?) {
        val mToolbar = findViewById<Toolbar>(R.id.toolbar)
        mToolbar.initClose(
            "订购流量套餐",
            titleColor = "#ffffff",
            backImage = R.drawable.btn_back_white,
            backTextColor = R.color.white,
        ){
            finish()
        }
        // Without this guard, a recreated activity would add a second fragment on top of the one
        // the fragment manager restores.
        if (savedInstanceState == null) {
        val manager = getSupportFragmentManager()
        val transaction = manager.beginTransaction()
        // Adds the package fragment to frame_layout, passing "activity" to newInstance; the commit
        // happens only on first creation, not when restoring from saved state.
        transaction.add(R.id.frame_layout,
            NewBindCarPackageFragment.newInstance("activity")
        )
        transaction.commit()
        }
    }


}
