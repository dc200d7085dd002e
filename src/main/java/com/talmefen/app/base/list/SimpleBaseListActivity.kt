/*
 * Base activity for a single-page list: subclasses supply the RecyclerView and adapter, initData
 * pushes parameters to the view model and requests data, and the observer on listData switches a
 * status layout between loading, empty, error and success. Empty and error screens retry through
 * the same refresh path, and a successful load appends the end footer when the adapter supports
 * it.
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
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.setErrorText
import com.talmefen.app.widget.statuslayout.OnStatusChildClickListener
import com.talmefen.app.widget.statuslayout.StatusLayoutManager
import com.milarix.basemvvm.base.uistate.PageState

abstract class SimpleBaseListActivity<VM : SimpleBaseListViewModel<IB>, DB : ViewDataBinding, IB, VH : BaseViewHolder> :
    MviBaseActivity<VM, DB>() {

    /**
     * Built on first access, so configRecycleView must return a view that already exists by the
     * time initView runs.
     */
    private val mRv: RecyclerView by lazy {
        configRecycleView()
    }

    private val mAdapter: BaseQuickAdapter<IB, VH> by lazy {
        configAdapter()
    }

    protected open fun getRvItemDecoration(): RecyclerView.ItemDecoration? = null

    protected open fun itemAnimatorIsNull(): Boolean = false

    val layoutManager: RecyclerView.LayoutManager? get() = mRv.layoutManager
    val adapter: BaseQuickAdapter<IB, VH> get() = mAdapter


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Reading the lazy property forces configRecycleView to run before the layout manager and
        // adapter are set.
        mRv
        mRv.layoutManager = LinearLayoutManager(this)
        getRvItemDecoration()?.let { mRv.addItemDecoration(it)  }
        mRv.adapter = mAdapter
        // When the hook returns false, the RecyclerView keeps its default item animator.
        if (itemAnimatorIsNull()) mRv.itemAnimator = null
    }

    override fun initData() {
        super.initData()
        setParamsToVm()
        refresh()
    }

    /**
     * beforeRefresh runs first so subclasses can reset state; the result comes back through
     * listData in createObserver rather than as a return value.
     */
    fun refresh() {
        beforeRefresh()
        mViewModel.getListData()
    }

    protected open fun beforeRefresh() {}


    /**
     * Created on the first status change and wraps mRv; both empty and error clicks show the
     * loading layout and then call refresh again.
     */
    private val mLayoutManager: StatusLayoutManager by lazy {
        StatusLayoutManager.Builder(mRv)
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
        // Only SUCCESS adds the end footer, and addEndView ignores repeats, so repeated successful
        // refreshes keep one footer; LOADING does not call onLoadDataComplete, while EMPTY and
        // ERROR pass a null list.
        mViewModel.listData.observe(this) {uiState ->
            when (uiState.pageState) {
                PageState.SUCCESS -> {
                    mLayoutManager.showSuccessLayout()
                    val list = uiState.list
                    mAdapter.setList(list)
                    //添加到底了view
                    if (adapter is EndViewBaseAdapter<*, *>){
                        (adapter as EndViewBaseAdapter<*, *>).addEndView()
                    }
                    onLoadDataComplete(uiState.pageState, list)
                }
                PageState.EMPTY -> {
                    mLayoutManager.showEmptyLayout()
                    onLoadDataComplete(uiState.pageState, null)
                }
                PageState.LOADING -> {
                    mLayoutManager.showLoadingLayout()
                }
                PageState.ERROR -> {
                    // The error text is set from the page state before the error layout is shown.
                    mLayoutManager.setErrorText(uiState.pageState)
                    mLayoutManager.showErrorLayout()
                    onLoadDataComplete(uiState.pageState, null)
                }
                else -> {}
            }
        }
    }


    protected open fun setParamsToVm() {}


    protected open fun onLoadDataComplete(pageState: PageState, list: List<IB>?) {}

    abstract fun configRecycleView(): RecyclerView
    abstract fun configAdapter(): BaseQuickAdapter<IB, VH>
}
