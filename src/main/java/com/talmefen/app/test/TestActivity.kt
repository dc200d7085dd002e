/*
 * Builds a coupon list screen on BaseListActivity with TestVm as its view model. Each override
 * hands the base class one piece: the row adapter, the refresh layout, the list view, the top bar
 * or the layout resource.
 */
package com.talmefen.app.test

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.list.BaseListActivity
import com.talmefen.app.base.list.EndViewBaseAdapter
import com.talmefen.app.databinding.ActivityTestBinding
import com.talmefen.app.personal.bean.CouponBean
import com.talmefen.app.widget.topbar.ITopBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class TestActivity : BaseListActivity<TestVm, ActivityTestBinding, CouponBean, BaseViewHolder>() {
    override fun configAdapter(): EndViewBaseAdapter<CouponBean, BaseViewHolder> {
        return TestAdapter(this)
    }

    override fun configSmartRefreshLayout(): SmartRefreshLayout {
        // These views come from the binding of the layout named in layoutId, so the ids used here
        // must exist in that layout.
        return mDatabind.smartRefreshLayout
    }

    override fun configRecycleView(): RecyclerView {
        return mDatabind.rv
    }

    override fun setAdapterListener(adapter: EndViewBaseAdapter<CouponBean, BaseViewHolder>) {

    }

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }

    override fun layoutId(): Int {
        return R.layout.activity_test
    }
}
