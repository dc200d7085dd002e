/*
 * List screen that hands its binding's top bar, RecyclerView, SmartRefreshLayout and a TestAdapter
 * to BaseListActivity through the config overrides, with CouponBean rows and TestVm as the view
 * model. initView runs the base setup first, then adds a top item decoration and wires a button to
 * a date picker.
 */
package com.talmefen.app.personal.ui

import android.os.Bundle
import android.util.Log

import androidx.recyclerview.widget.RecyclerView

import com.talmefen.app.R

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.base.list.BaseListActivity
import com.talmefen.app.base.list.EndViewBaseAdapter
import com.talmefen.app.databinding.ActivityTestBinding
import com.talmefen.app.decoration.DefaultTopItemDecoration
import com.talmefen.app.personal.bean.CouponBean
import com.talmefen.app.test.TestAdapter
import com.talmefen.app.test.TestVm
import com.talmefen.app.widget.topbar.TopBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import org.jaaksi.pickerview.picker.TimePicker

/**
 * 描述：流量购买记录
 */
class FlowBuyRecordActivity : BaseListActivity<TestVm, ActivityTestBinding, CouponBean, BaseViewHolder>(){
    val TAG = "FlowBuyRecordActivity"
    override fun getTopBar(): TopBar {
        return mDatabind.topBar
    }

    override fun configAdapter(): EndViewBaseAdapter<CouponBean, BaseViewHolder> {
        return TestAdapter(this)
    }

    override fun configRecycleView(): RecyclerView {
        return mDatabind.rv
    }

    override fun configSmartRefreshLayout(): SmartRefreshLayout {
        return mDatabind.smartRefreshLayout
    }

    /**
     * No item click or child listeners are attached to the adapter.
     */
    override fun setAdapterListener(adapter: EndViewBaseAdapter<CouponBean, BaseViewHolder>) {

    }

    override fun initView(bundle: Bundle?) {
        // Base setup runs before the decoration and click listener are added.
        super.initView(bundle)
        mDatabind.rv.addItemDecoration(DefaultTopItemDecoration())
        // Each click builds and shows a fresh picker; the chosen date is only logged under TAG,
        // not applied to the list.
        mDatabind.button.setOnClickListener {
            // 日期选择器，选中后打印所选日期
            TimePicker.Builder(this@FlowBuyRecordActivity, 3) { picker, date ->
                Log.e(TAG, "date is $date")
            }
                .create()
                .show()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_flow_buy_record
    }

}
