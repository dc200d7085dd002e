/*
 * Drives a paged list screen: the first load, pull-to-refresh and retry all request page 1 from
 * the view model, load-more requests the next page, and one observer on the view model's list data
 * decides what to show. Subclasses supply the RecyclerView, SmartRefreshLayout, adapter and click
 * handlers. The status layout wraps the refresh layout and switches among loading, empty, error
 * and content views. currentPage is shared state: the observer reads it to tell a first-page
 * result from a later page, so it must already hold the requested page number when the result
 * arrives.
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
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.SnackbarUtil
import com.talmefen.app.utils.setErrorText
import com.talmefen.app.widget.statuslayout.OnStatusChildClickListener
import com.talmefen.app.widget.statuslayout.StatusLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.milarix.basemvvm.base.uistate.PageState

/**
 * @desc  : RecyclerView的列表基类
 */
abstract class BaseListActivity<VM : BaseListViewModel<IB>, DB : ViewDataBinding, IB : Any, VH : BaseViewHolder> :
    MviBaseActivity<VM, DB>() {

    private val tag = "BaseListActivity"
    /**
     * Page most recently requested; starts at 1, is raised by load-more, reset to 1 by refresh,
     * and stepped back by one when a later page fails.
     */
    private var currentPage = 1

    /**
     * Lazy, so configAdapter runs only once, on first access in initView, and every later use gets
     * that same adapter.
     */
    private val mAdapter: EndViewBaseAdapter<IB, VH> by lazy { configAdapter() }
    private val mSmartRefreshLayout: SmartRefreshLayout by lazy { configSmartRefreshLayout() }
    private val mRv: RecyclerView by lazy { configRecycleView() }
    /**
     * Built lazily around the refresh layout; both retry listeners show the loading layout and
     * then call refresh, which requests page 1.
     */
    private val mLayoutManager: StatusLayoutManager by lazy {
        StatusLayoutManager.Builder(mSmartRefreshLayout)
            //是否显示默认的Empty布局
            .setDefaultEmptyClickViewVisible(true)
            //默认布局背景颜色
            .setDefaultLayoutsBackgroundColor(getStatusLayoutManagerBgColor())
            .setOnStatusChildClickListener(object :
                OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View) {
                    //空布局点击重试
                    mLayoutManager.showLoadingLayout()
                    refresh()
                }

                override fun onErrorChildClick(view: View) {
                    //retry
                    mLayoutManager.showLoadingLayout()
                    refresh()
                }

                override fun onCustomerChildClick(view: View) {}

            })
            .build()
    }

    /**
     * StatusLayoutManager的背景颜色
     */
    protected open fun getStatusLayoutManagerBgColor(): Int {
        return ResourceUtil.getColor(R.color.app_theme_bg_color)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mRv.apply {
            // Set after configRecycleView has run, so any layout manager the subclass set there is
            // replaced by a vertical linear one.
            layoutManager = LinearLayoutManager(this@BaseListActivity)
            getRvItemDecoration()?.apply {
                addItemDecoration(this)
            }
            adapter = mAdapter
        }
        // 配置 SmartRefreshLayout 的刷新和加载更多
        configSmartRefreshLayout().apply {
            setOnRefreshListener {
                refresh()
            }

            setOnLoadMoreListener {
                // Raised before the request so the observer treats the result as a later page;
                // e.g. after page 1 has loaded, load-more requests page 2.
                currentPage++
                mViewModel.getListData(currentPage)
            }
        }

        //设置adapter点击事件
        setAdapterListener(mAdapter)
    }


    override fun initData() {
        super.initData()
        // Runs before the first request so the view model already holds its parameters when
        // getListData is called.
        setParamsToVm()
        //只显示刷新动画，不触发刷新回调
        mSmartRefreshLayout.autoRefreshAnimationOnly()
        refresh()
    }


    /**
     * 刷新数据
     */
    fun refresh() {
        // Reset before the request so the observer takes the reply as a first page and replaces
        // the rows instead of appending to them.
        currentPage = 1
        mViewModel.getListData(currentPage)
    }


    /**
     * 配置回调数据
     */
    override fun createObserver() {
        mViewModel.listData.observe(this) { uiState ->
            if (currentPage <= 1) {
                mSmartRefreshLayout.finishRefresh()
                when (uiState.pageState) {
                    PageState.SUCCESS -> {
                        val bean = uiState.bean
                        // An allPageNum of 0 counts as empty even when the list itself has items.
                        if (bean == null || bean.allPageNum == 0) {
                            //数据为空
                            mLayoutManager.showEmptyLayout()
                        } else {
                            if (bean.list.isEmpty()) {
                                mLayoutManager.showEmptyLayout()
                            } else {
                                mLayoutManager.showSuccessLayout()
                                // Replaces all rows, so a refresh drops any pages that were loaded
                                // before it.
                                mAdapter.setList(bean.list)
                                //设置已经加载完
                                configEndView(bean.allPageNum)
                            }
                        }

                    }
                    PageState.ERROR -> {
                        setErrorText(mLayoutManager, uiState.pageState)
                        mLayoutManager.showErrorLayout()
                    }
                    else -> {
                        Log.e(tag, "currentPage is one, error ui state")
                    }
                }
            } else {
                // For later pages only the load-more footer is stopped; the rows already shown
                // stay in place.
                mSmartRefreshLayout.finishLoadMore()
                when (uiState.pageState) {
                    PageState.SUCCESS -> {
                        mLayoutManager.showSuccessLayout()
                        // A null bean on success adds nothing and leaves the end view and
                        // load-more state unchanged.
                        uiState.bean?.let { bean ->
                            if (bean.list.isNotEmpty()) {
                                mAdapter.addData(bean.list)
                            }
                            configEndView(bean.allPageNum)
                        }
                    }
                    PageState.ERROR -> {
                        // A failed page after the first keeps the rows already shown, steps the
                        // page number back so the same page is requested again, and shows a snackbar.
                        currentPage--
                        SnackbarUtil.showShortError(
                            mSmartRefreshLayout,
                            uiState.pageState
                        )
                    }
                    else -> {
                        Log.e(tag, "currentPage is more than one, error ui state")
                    }
                }
            }
        }
    }


    /**
     * 设置已经加载完
     */
    private fun configEndView(allPageNum: Int) {
        // With allPageNum 3, loading page 3 leaves currentPage at 3, so the end view is added and
        // load-more is disabled; after page 2 the end view is removed and load-more stays enabled.
        if (currentPage >= allPageNum) {
            mAdapter.addEndView()
            configSmartRefreshLayout().setEnableLoadMore(false)
        } else {
            mAdapter.removeEndView()
            configSmartRefreshLayout().setEnableLoadMore(true)
        }
    }

    /**
     * 配置需要的adapter
     */
    abstract fun configAdapter(): EndViewBaseAdapter<IB, VH>


    /**
     * 配置需要的RecycleView
     */
    abstract fun configRecycleView(): RecyclerView


    /**
     * 配置需要的SmartRefreshLayout
     */
    abstract fun configSmartRefreshLayout(): SmartRefreshLayout


    /**
     * 获取需要的Item的分隔符
     */
    protected open fun getRvItemDecoration(): RecyclerView.ItemDecoration? = null


    /**
     * 设置需要的adapter监听方法
     */
    abstract fun setAdapterListener(adapter: EndViewBaseAdapter<IB, VH>)


    /**
     * 填充viewModel参数
     */
    protected open fun setParamsToVm() {
    }
}
