/*
 * Shows network timing statistics in a list. initView gives the RecyclerView a linear layout, a
 * CommonItemDecoration and the adapter. initData then reads the NetTimeStatistics summary once and
 * hands its entries to that adapter, slowest average first.
 */
package com.talmefen.app.personal.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.common.EmptyViewModel
import com.talmefen.app.databinding.ActivityNetTimeBinding
import com.talmefen.app.decoration.CommonItemDecoration
import com.talmefen.app.personal.adapter.NetTimeAdapter
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.widget.topbar.ITopBar
import com.milarix.basemvvm.network.NetTimeStatistics

class NetTimeStatisticsActivity :
    MviBaseActivity<EmptyViewModel, ActivityNetTimeBinding>() {

    /**
     * Created on first access. initView attaches it before initData fills it, so the RecyclerView
     * shows the same instance that receives the list.
     */
    private val mAdapter by lazy { NetTimeAdapter() }

    override fun layoutId(): Int = R.layout.activity_net_time

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.rv.layoutManager = LinearLayoutManager(this)
        mDatabind.rv.addItemDecoration(
            CommonItemDecoration(
                0,
                DisplayUtil.dpToPx(1),
                0,
                0
            )
        )
        mDatabind.rv.adapter = mAdapter
    }

    override fun initData() {
        super.initData()
        // Only the map's values are shown and its keys are dropped. An empty map gives an empty
        // list.
        val map = NetTimeStatistics.summary()
        val data = map.values.toList()
        // Descending order puts the largest aveMillTime first: values 120, 40 and 300 appear as
        // 300, 120, 40.
        mAdapter.setList(
            data.sortedByDescending { it.aveMillTime }
        )
    }

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }
}
