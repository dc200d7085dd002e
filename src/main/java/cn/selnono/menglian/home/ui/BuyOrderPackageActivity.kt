/*
 * Hosts the package-ordering screen: it sets up a titled toolbar whose back action finishes the
 * activity, then adds a BuyFolwFragment to the container.
 */
package cn.selnono.menglian.home.ui

import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import cn.selnono.menglian.R
import cn.selnono.menglian.base.ext.initClose
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.databinding.ActivityBuyOrderPackageBinding
import cn.selnono.menglian.home.viewmodel.BuyOrderPackageViewModel

/**
 * @ClassName BuyOrderPackageActivity
 */
class BuyOrderPackageActivity:BaseActivity<BuyOrderPackageViewModel,ActivityBuyOrderPackageBinding>(){
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.toolbar).initClose(
            "订购流量套餐",
            backResId = 2131165373,
            titleColor = "#ffffff",
            backgroundColor = 2131034146
        ) {
            finish()
        }
        // The "activity" type sends BuyFolwFragment down its non-"fragment" branch, so its pages
        // receive the now and next keys.
        supportFragmentManager.beginTransaction()
            .add(R.id.container, BuyFolwFragment.newInstance("activity")).commit()
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_buy_order_package
    }


}
