/*
 * Lists BalanceRecordNewBean records through BaseListActivity. Its overrides supply the layout, a
 * RechargeListAdapter, and the SmartRefreshLayout, RecyclerView and top bar from the binding.
 */
package com.talmefen.app.personal.ui

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.list.BaseListActivity
import com.talmefen.app.base.list.EndViewBaseAdapter
import com.talmefen.app.databinding.ActivityRechargeListBinding
import com.talmefen.app.personal.adapter.RechargeListAdapter
import com.talmefen.app.personal.bean.BalanceRecordNewBean
import com.talmefen.app.personal.viewmodel.ReChargeListViewModel
import com.talmefen.app.widget.topbar.ITopBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ReChargeListActivity :
    BaseListActivity<ReChargeListViewModel, ActivityRechargeListBinding, BalanceRecordNewBean, BaseViewHolder>() {
    override fun layoutId(): Int {
        return R.layout.activity_recharge_list
    }

    override fun configAdapter(): EndViewBaseAdapter<BalanceRecordNewBean, BaseViewHolder> {
        // The adapter receives this activity as its only argument.
        return RechargeListAdapter(this)
    }

    override fun configSmartRefreshLayout(): SmartRefreshLayout {
        return mDatabind.smartRefreshLayout
    }

    override fun configRecycleView(): RecyclerView {
        return mDatabind.rv
    }

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }

    /**
     * Left empty, so this screen registers nothing on the adapter.
     */
    override fun setAdapterListener(adapter: EndViewBaseAdapter<BalanceRecordNewBean, BaseViewHolder>) {

    }
}
