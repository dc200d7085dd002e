/*
 * Runs a paged list inside a bottom dialog, using a RecyclerView and adapter for items and a
 * SmartRefreshLayout for pull-to-refresh and load-more. A StatusLayoutManager wraps the refresh
 * layout to switch between loading, empty, error and content views. currentPage is shared state:
 * refresh resets it to 1, load-more increments it before requesting, and the observer reads it to
 * decide between replacing and appending items. initView wires the views, initData sets ViewModel
 * params and requests page 1, and the observer turns each result into layout, adapter and end-view
 * changes.
 */
package com.talmefen.app.base.ui.mvi

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.list.BaseListViewModel
import com.talmefen.app.base.list.EndViewBaseAdapter
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.SnackbarUtil
import com.talmefen.app.utils.setErrorText
import com.talmefen.app.widget.statuslayout.OnStatusChildClickListener
import com.talmefen.app.widget.statuslayout.StatusLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.milarix.basemvvm.base.uistate.PageState

/**
 * Description:
 *
 *note:
 *
 * IB是指泛型，VH：ViewHolder，VM：ViewModel，DB：DataBinding
 */
abstract class MviBaseBottomListDialogFragment<VM : BaseListViewModel<IB>, DB : ViewDataBinding, IB, VH : BaseViewHolder> :
    MviBaseBottomDialogFragment<VM, DB>() {

    private val fragmentTag = "MBBListDialogFragment"
    /**
     * Every request sends this value, and the observer reads it when the result arrives, so it
     * must be updated before getListData is called.
     */
    private var currentPage: Int = 1

    protected val mAdapter: EndViewBaseAdapter<IB, VH> by lazy {
        configAdapter()
    }

    abstract fun configAdapter(): EndViewBaseAdapter<IB, VH>

    abstract fun configSmartRefreshLayout(): SmartRefreshLayout

    protected open fun getRvItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    /**
     * finishRefresh and finishLoadMore go through this cached value, while the listeners and the
     * load-more toggle call configSmartRefreshLayout() again, so both must refer to the same
     * layout.
     */
    private val mSmartRefreshLayout by lazy {
        configSmartRefreshLayout()
    }

    abstract fun configRecycleView(): RecyclerView

    private val mRv by lazy {
        configRecycleView()
    }

    /**
     * Clicking the empty or error view shows the loading layout and restarts from page 1; clicks
     * on custom views do nothing.
     */
    internal val mLayoutManager: StatusLayoutManager by lazy {
        StatusLayoutManager.Builder(mSmartRefreshLayout)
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

                override fun onCustomerChildClick(view: View) {

                }

            }).build()
    }


    override fun initView(savedInstanceState: Bundle?) {
        mRv.apply {
            layoutManager = LinearLayoutManager(mActivity)
            getRvItemDecoration()?.let { addItemDecoration(it) }
            adapter = mAdapter
        }
        val smartRefreshLayout = configSmartRefreshLayout()
        smartRefreshLayout.setOnRefreshListener {
            refresh()
        }

        // The page is increased before the request, so after page 2 has loaded, the next pull asks
        // for page 3.
        smartRefreshLayout.setOnLoadMoreListener {
            currentPage++
            mViewModel.getListData(currentPage)
        }
    }

    protected open fun getStatusLayoutManagerBgColor(): Int {
        return ResourceUtil.getColor(R.color.app_theme_bg_color)
    }

    fun refresh() {
        currentPage = 1
        mViewModel.getListData(currentPage)
    }

    /**
     * Unlike refresh, which leaves the status layout unchanged, this first shows the loading
     * layout, as the empty and error click handlers do.
     */
    fun refresh2() {
        mLayoutManager.showLoadingLayout()
        refresh()
    }

    /**
     * This runs in initData before the first request, so any params it sets on the ViewModel
     * already apply to page 1.
     */
    protected open fun setParamsToVm() {

    }

    override fun initData() {
        super.initData()
        setParamsToVm()
        // 首次加载列表为了避免列表会加载两次：一次下拉刷新，一次加载初始化
        mSmartRefreshLayout.autoRefreshAnimationOnly()
        refresh()
    }

    override fun createObserver() {
        // On page 1, the refresh animation is ended and the result replaces the list. A success
        // with a null bean, zero total pages or an empty list shows the empty layout; an error
        // sets the error text and shows the error layout.
        mViewModel.listData.observe(this) { it ->
            if (currentPage <= 1) {
                mSmartRefreshLayout.finishRefresh()
                when (it.pageState) {
                    PageState.SUCCESS -> {
                        // A bean with allPageNum 0 counts as empty even if its list has items.
                        if (it.bean == null || it.bean.allPageNum == 0) {
                            mLayoutManager.showEmptyLayout()
                        } else {
                            if (it.bean.list.isEmpty()) {
                                mLayoutManager.showEmptyLayout()
                            } else {
                                mLayoutManager.showSuccessLayout()
                                mAdapter.setList(it.bean.list)
                                configEndView(it.bean.allPageNum)
                            }
                        }
                    }

                    PageState.ERROR -> {
                        setErrorText(mLayoutManager, it.pageState)
                        mLayoutManager.showErrorLayout()
                    }

                    else -> {
                        Log.e(fragmentTag, "currentPage is one, error ui state")
                    }

                }
            } else {
                // Later pages: loaded items stay, an error shows a snackbar and steps the page
                // back, and an empty list still updates the end view.
                mSmartRefreshLayout.finishLoadMore()
                when (it.pageState) {
                    PageState.SUCCESS -> {
                        mLayoutManager.showSuccessLayout()
                        // A null bean on a later page leaves both the end view and load-more
                        // unchanged.
                        if (it.bean != null) {
                            val list = it.bean.list
                            if (list.isNotEmpty()) {
                                mAdapter.addData(list)
                            }
                            configEndView(it.bean.allPageNum)
                        }
                    }

                    PageState.ERROR -> {
                        // The page is stepped back so that a retry asks for the same page again:
                        // if page 3 fails, currentPage returns to 2 and the next pull requests 3.
                        currentPage--
                        SnackbarUtil.showShortError(mSmartRefreshLayout, it.pageState)
                    }

                    else -> {
                        Log.e(fragmentTag, "currentPage is more than one, error ui state")
                    }
                }
            }

        }
    }


    private fun configEndView(allPageNum: Int) {
        // Page 3 of 3 adds the end view and disables load-more. Page 2 of 3 removes the end view
        // and re-enables it, as after a refresh that started from page 1.
        if (currentPage >= allPageNum) {
            mAdapter.addEndView()
            configSmartRefreshLayout().setEnableLoadMore(false)
        } else {
            mAdapter.removeEndView()
            configSmartRefreshLayout().setEnableLoadMore(true)
        }
    }
}
