/*
 * Fragment counterpart of the list base that can also sit inside an optional SmartRefreshLayout:
 * pull-to-refresh calls the same view model request, load-more is turned off, and the status
 * layout wraps the refresh layout when there is one. While loading, a present refresh layout plays
 * only its header animation instead of the loading screen, and every finished state stops that
 * animation before the status layout changes.
 */
package com.talmefen.app.base.list

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseFragment
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.setErrorText
import com.talmefen.app.widget.statuslayout.OnStatusChildClickListener
import com.talmefen.app.widget.statuslayout.StatusLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.milarix.basemvvm.base.uistate.PageState

abstract class SimpleBaseListFragment<VM : SimpleBaseListViewModel<IB>, DB : ViewDataBinding, IB, VH : BaseViewHolder> :
    MviBaseFragment<VM, DB>() {

    private val mRv: RecyclerView by lazy {
        configRecycleView()
    }

    private val mAdapter: BaseQuickAdapter<IB, VH> by lazy {
        configAdapter()
    }

    /**
     * Called again on each use, so an override should return the same instance every time; null
     * means no pull-to-refresh.
     */
    protected open fun configSmartRefreshLayout(): SmartRefreshLayout? = null

    protected open fun getRvItemDecoration(): RecyclerView.ItemDecoration? = null

    protected open fun getRvLayoutManager(): RecyclerView.LayoutManager? = null


    override fun initView(savedInstanceState: Bundle?) {
        mRv
        // A null from getRvLayoutManager falls back to a vertical LinearLayoutManager on
        // mActivity.
        mRv.layoutManager = getRvLayoutManager() ?: LinearLayoutManager(mActivity)
        getRvItemDecoration()?.let {
            mRv.addItemDecoration(it)
        }
        mRv.adapter = mAdapter
        configSmartRefreshLayout()?.let {
            it.setEnableLoadMore(false)
            // Pulling goes through refresh, so its result arrives through the same listData
            // observer as the first load.
            it.setOnRefreshListener { refresh() }
        }
    }


    override fun initData() {
        super.initData()
        setParamsToVm()
        refresh()
    }


    /**
     * With a refresh layout present, the status screens replace it as a whole; otherwise they
     * replace only the RecyclerView.
     */
    private fun getOutView(): View = configSmartRefreshLayout() ?: mRv


    /**
     * Unlike the activity version there is no beforeRefresh hook here, and setParamsToVm runs in
     * initData, not on each refresh.
     */
    protected fun refresh() {
        mViewModel.getListData()
    }


    private val mLayoutManager: StatusLayoutManager by lazy {
        StatusLayoutManager.Builder(getOutView())
            .setDefaultEmptyClickViewVisible(true)
            .setDefaultLayoutsBackgroundColor(getStatusLayoutManagerBgColor())
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View) {
                    mLayoutManager.showLoadingLayout()
                    refresh()
                }

                override fun onErrorChildClick(view: View) {
                    mLayoutManager.showLoadingLayout()
                    refresh()
                }

                override fun onCustomerChildClick(view: View) {}
            })
            .build()
    }

    protected open fun getStatusLayoutManagerBgColor(): Int {
        return ResourceUtil.getColor(R.color.app_theme_bg_color)
    }


    override fun createObserver() {
        super.createObserver()
        mViewModel.listData.observe(this) { uiState ->
            when (uiState.pageState) {
                PageState.SUCCESS -> {
                    // Stopping the refresh animation first keeps the header from spinning once
                    // data has arrived.
                    endSrLoading()
                    mLayoutManager.showSuccessLayout()
                    // After the list is replaced the footer is added; addEndView skips repeats on
                    // later refreshes.
                    mAdapter.setList(uiState.list)
                    //添加到底了view
                    if (mAdapter is EndViewBaseAdapter<*, *>){
                        (mAdapter as EndViewBaseAdapter<*, *>).addEndView()
                    }
                    onLoadDataComplete(uiState.pageState, uiState.list)
                }
                PageState.EMPTY -> {
                    endSrLoading()
                    mLayoutManager.showEmptyLayout()
                    onLoadDataComplete(uiState.pageState, null)
                }
                PageState.LOADING -> {
                    showLoading()
                }
                PageState.ERROR -> {
                    endSrLoading()
                    mLayoutManager.setErrorText(uiState.pageState)
                    mLayoutManager.showErrorLayout()
                    onLoadDataComplete(uiState.pageState, null)
                }
                else -> {}
            }
        }
    }

    private fun showLoading() {
        configSmartRefreshLayout()?.let {
            // autoRefreshAnimationOnly shows the header animation without firing the refresh
            // listener, so it does not start a second request.
            it.autoRefreshAnimationOnly()
        } ?: kotlin.run {
            mLayoutManager.showLoadingLayout()
        }
    }

    /**
     * Called on SUCCESS, EMPTY and ERROR; without a refresh layout it does nothing.
     */
    private fun endSrLoading() {
        configSmartRefreshLayout()?.let {
            it.finishRefresh()
        }
    }


    protected open fun setParamsToVm() {}


    protected open fun onLoadDataComplete(pageState: PageState, list: List<IB>?) {}


    abstract fun configRecycleView(): RecyclerView
    abstract fun configAdapter(): BaseQuickAdapter<IB, VH>
}
