/*
 * Order-success screen. initView posts "refresh" to the LiveDataBus "shoppingList" channel, which
 * makes ShoppingFragment reload its sales text and list. ProxyClick lets the user go back to
 * MainActivity or open the logistics lookup, and either choice finishes this screen.
 */
package com.talmefen.app.shopping.ui

import android.os.Bundle
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.common.EmptyViewModel
import com.talmefen.app.databinding.ActivityShoppingOrderSuccessBinding
import com.talmefen.app.main.MainActivity
import com.talmefen.app.widget.topbar.ITopBar
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus

class ShoppingOrderSuccessActivity : MviBaseActivity<EmptyViewModel, ActivityShoppingOrderSuccessBinding>() {

    override fun getTopBar(): ITopBar? {
        return mDatabind.topBar
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mDatabind.setClick(ProxyClick())

        // ShoppingFragment observes this channel and acts only on the exact value "refresh".
        LiveDataBus.get().with("shoppingList").value = "refresh"
    }

    override fun layoutId(): Int {
        return R.layout.activity_shopping_order_success
    }

    inner class ProxyClick {
        fun backToHomepage() {
            // Sets "index" to 0 before MainActivity is launched; ShoppingFragment's service button
            // uses 2 on the same channel.
            LiveDataBus.get().with("index", Int::class.java).value = 0
            launchActivity(this@ShoppingOrderSuccessActivity, MainActivity::class.java)
            finish()
        }

        fun gotoLogisticsPage() {
            launchActivity(this@ShoppingOrderSuccessActivity, LogisticsActivity::class.java)
            // finish removes this screen, so going back from the logistics page does not return
            // here.
            finish()
        }
    }
}
