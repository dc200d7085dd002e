/*
 * Drives a paged list screen. Pull-to-refresh, load-more and the status layout's retry clicks all
 * ask the view model for a page, and the one observer on its listData renders each result. The
 * shared currentPage counter ties the two sides together, because the observer reads it to tell a
 * first-page response from a load-more response. Subclasses supply the adapter, RecyclerView and
 * SmartRefreshLayout. initView sets up the adapter and listeners, then initData calls
 * setParamsToVm and sends the first request.
 */
package com.talmefen.app.base.list

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseFragment
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.SnackbarUtil
import com.talmefen.app.utils.setErrorText
import com.talmefen.app.widget.statuslayout.OnStatusChildClickListener
import com.talmefen.app.widget.statuslayout.StatusLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.milarix.basemvvm.base.uistate.PageState

/**
 * @Description 列表页面Fragment基类
 */
abstract class BaseListFragment<VM : BaseListViewModel<IB>, DB : ViewDataBinding, IB, VH : BaseViewHolder> :
    MviBaseFragment<VM, DB>() {

    /**
     * Log tag, used only for unexpected page states in createObserver.
     */
    private val fragmentTag = "BaseListFragment"

    /**
     * 1-based page of the latest request; refresh resets it to 1, load-more raises it, and a
     * failed load-more lowers it again so the next attempt asks for the same page.
     */
    private var currentPage = 1

    /**
     * Built on first access from the subclass's configAdapter, which happens when initView assigns
     * it to the RecyclerView.
     */
    private val mAdapter: EndViewBaseAdapter<IB, VH> by lazy {
        configAdapter()
    }

    private val mSmartRefreshLayout by lazy {
        configSmartRefreshLayout()
    }

    private val mRv by lazy {
        configRecycleView()
    }

    /**
     * Wraps the SmartRefreshLayout to switch between loading, empty, error and success views;
     * being lazy, it is built the first time the observer or a retry shows a status.
     */
    private val mLayoutManager: StatusLayoutManager by lazy {
        StatusLayoutManager.Builder(mSmartRefreshLayout)
            .setDefaultEmptyClickViewVisible(true)
            .setDefaultLayoutsBackgroundColor(getStatusLayoutManagerBgColor())
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                // Empty and error retries behave the same: show the loading view, then reload from
                // page 1.
                override fun onEmptyChildClick(view: View) {
                    mLayoutManager.showLoadingLayout()
                    refresh()
                }

                override fun onErrorChildClick(view: View) {
                    mLayoutManager.showLoadingLayout()
                    refresh()
                }

                // Custom child clicks are ignored.
                override fun onCustomerChildClick(view: View) = Unit
            }).build()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mRv.layoutManager = LinearLayoutManager(mActivity)
        // The item decoration is optional; a null from getRvItemDecoration adds nothing.
        getRvItemDecoration()?.apply {
            mRv.addItemDecoration(this)
        }
        mRv.adapter = mAdapter
        // Pull-to-refresh restarts from page 1, while load-more raises the counter before
        // requesting, so from page 2 it asks for page 3.
        configSmartRefreshLayout().apply {
            setOnRefreshListener {
                refresh()
            }
            setOnLoadMoreListener {
                currentPage++
                mViewModel.getListData(currentPage)
            }
        }
    }

    /**
     * Resetting to 1 makes the observer treat the next response as a first page that replaces the
     * adapter's list.
     */
    fun refresh() {
        currentPage = 1
        mViewModel.getListData(currentPage)
    }

    override fun initData() {
        super.initData()
        // Runs before the first request so a subclass can hand the view model any values it needs
        // for loading.
        setParamsToVm()
        // Only plays the refresh header animation; the request comes from the refresh call that
        // follows, and finishRefresh in the observer stops the animation.
        mSmartRefreshLayout.autoRefreshAnimationOnly()
        refresh()
    }

    /** 状态布局背景色,子类可重写 **/
    protected open fun getStatusLayoutManagerBgColor(): Int {
        return ResourceUtil.getColor(R.color.app_theme_bg_color)
    }

    /**
     * Branches on currentPage when the response arrives: page 1 or lower is a refresh that
     * replaces content or shows a full-page status, and anything higher is a load-more that
     * appends items or shows a snackbar.
     */
    override fun createObserver() {
        mViewModel.listData.observe(this) {
            if (currentPage <= 1) {
                mSmartRefreshLayout.finishRefresh()
                when (it.pageState) {
                    PageState.SUCCESS -> {
                        // An allPageNum of 0 shows the empty view; a null bean also ends at the
                        // empty view, since null is not 0 and its list then counts as null or
                        // empty.
                        if (it.bean?.allPageNum != 0) {
                            if (it.bean?.list.isNullOrEmpty()) {
                                mLayoutManager.showEmptyLayout()
                            } else {
                                mLayoutManager.showSuccessLayout()
                                mAdapter.setList(it.bean?.list)
                                // bean is non-null here, because its list was just found
                                // non-empty.
                                configEndView(it.bean?.allPageNum!!)
                            }
                        } else {
                            mLayoutManager.showEmptyLayout()
                        }
                    }
                    PageState.ERROR -> {
                        // The error text comes from the page state before the error view is shown;
                        // tapping that view retries through onErrorChildClick.
                        mLayoutManager.setErrorText(it.pageState)
                        mLayoutManager.showErrorLayout()
                    }
                    else -> {
                        Log.e(fragmentTag, "currentPage is one, error ui state")
                    }
                }
            } else {
                // Stops the load-more footer whatever the outcome.
                mSmartRefreshLayout.finishLoadMore()
                when (it.pageState) {
                    PageState.SUCCESS -> {
                        mLayoutManager.showSuccessLayout()
                        if (it.bean != null) {
                            // An empty page adds nothing but still updates the end view, so
                            // load-more is switched off once the last page arrives.
                            if (it.bean.list.isNotEmpty()) mAdapter.addData(it.bean.list)
                            configEndView(it.bean.allPageNum)
                        }
                    }
                    PageState.ERROR -> {
                        SnackbarUtil.showShortError(mSmartRefreshLayout, it.pageState)
                        // Undoes the increment from the load-more listener so the next pull
                        // requests the failed page again.
                        currentPage--
                    }
                    else -> {
                        Log.e(fragmentTag, "currentPage is more than one, error ui state")
                    }
                }
            }

        }
    }

    /**
     * 配置尾视图
     */
    private fun configEndView(allPageNum: Int) {
        // With allPageNum 3, pages 1 and 2 hide the end view and keep load-more on, while page 3
        // shows it and turns load-more off; a one-page list ends right after the first refresh.
        if (currentPage >= allPageNum) {
            mAdapter.addEndView()
            configSmartRefreshLayout().setEnableLoadMore(false)
        } else {
            mAdapter.removeEndView()
            configSmartRefreshLayout().setEnableLoadMore(true)
        }
    }

    /**
     * 配置rv适配器
     */
    abstract fun configAdapter(): EndViewBaseAdapter<IB, VH>

    /**
     * 配置rv
     */
    abstract fun configRecycleView(): RecyclerView

    /**
     * 配置smartRefreshLayout
     */
    abstract fun configSmartRefreshLayout(): SmartRefreshLayout

    /**
     * 配置rv间距
     */
    protected open fun getRvItemDecoration(): RecyclerView.ItemDecoration? {
        // No decoration by default.
        return null
    }

    /**
     * 配置vm需要数据(在initData中首次刷新前调用)
     */
    protected open fun setParamsToVm() {

    }

}
