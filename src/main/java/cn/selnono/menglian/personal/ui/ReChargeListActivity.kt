/*
 * Lists balance records in pages, in a SwipeRecyclerView with an empty view and a load-more footer
 * inside a SwipeRefreshLayout. loadData and pull-to-refresh call getBalanceRecord(true) to reload
 * from the start. The adapter's load-more callback calls getBalanceRecord(false) for the next
 * page. Each ListLoadState from recordResult is passed to bindListData together with the adapter,
 * the list and the refresh layout.
 */
package cn.selnono.menglian.personal.ui

import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.selnono.menglian.R
import cn.selnono.menglian.base.ext.bindListData
import cn.selnono.menglian.base.ext.initClose
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.databinding.ActivityRechargeListBinding
import cn.selnono.menglian.personal.adapter.RechargeListAdapter
import cn.selnono.menglian.personal.viewmodel.RechargeSuccessViewModel

import com.yanzhenjie.recyclerview.SwipeRecyclerView

import loadmore.LoadMoreView

import state.ListLoadState

class ReChargeListActivity :
    BaseActivity<RechargeSuccessViewModel, ActivityRechargeListBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    inner class ActivityHelper()

    /**
     * Lazy, so the list setup and every bindListData call share one adapter instance.
     */
    private val rechargeListAdapter: RechargeListAdapter by lazy { RechargeListAdapter() }

    override fun getLayoutId() = R.layout.activity_recharge_list

    override fun initView(savedInstanceState: Bundle?) {
        binding.handler = ActivityHelper()

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.initClose("账户明细", leftClick = { finish() })

        findViewById<SwipeRecyclerView>(R.id.recharge_list).apply {
            layoutManager = LinearLayoutManager(this@ReChargeListActivity)
            adapter = rechargeListAdapter
            rechargeListAdapter.apply {
                // Shown by the adapter when it holds no items.
                setEmptyView(R.layout.empty_recharge_record)
                loadMoreModule.loadMoreView = LoadMoreView()
                loadMoreModule.v(true)
                // Fires when the list scrolls to the footer, and asks for the next page instead of
                // a reload.
                loadMoreModule?.setOnLoadMoreListener {
                    loadMore()
                }
            }
        }

        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).apply {
            this.setOnRefreshListener(this@ReChargeListActivity)
        }
    }

    override fun observeData() {
        super.observeData()
        viewModel.run {
            records.observe(binding.lifecycleOwner!!) {
                onListLoaded(it)
            }
            // recordResult carries each load outcome, which drives the adapter, the footer and the
            // refresh spinner.
            recordResult.observe(binding.lifecycleOwner!!) {
                handleLoadState(it)
            }
        }
    }

    override fun loadData() {
        super.loadData()
        viewModel.getBalanceRecord(true)
    }

    /**
     * Finds the same list and refresh views that initView configured.
     */
    private fun handleLoadState(result: ListLoadState) = result.bindListData(
        adapter = rechargeListAdapter,
        listView = findViewById<SwipeRecyclerView>(R.id.recharge_list),
        swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh),
    )

    private fun loadMore() = viewModel.getBalanceRecord(false)

    private fun onListLoaded(list: List<*>?) {

    }

    /**
     * Hides the refresh spinner at once, then reloads from the first page without waiting for the
     * result.
     */
    override fun onRefresh() {
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
        viewModel.getBalanceRecord(true)
    }
}
