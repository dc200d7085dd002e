/*
 * For lists without pull-to-refresh or load-more: it points SimpleBaseListActivity's RecyclerView
 * and top bar at the default simple layout's binding through final overrides, and subclasses
 * supply the title.
 */
package com.talmefen.app.base.list

import android.os.Bundle
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.databinding.ActivityDefaultSimpleBaseListBinding
import com.talmefen.app.widget.topbar.ITopBar

/**
 * @Description 普通无下拉刷新上拉加载列表页面基类
 */
abstract class DefaultSimpleBaseListActivity<VM : SimpleBaseListViewModel<IB>, IB, VH : BaseViewHolder> :
    SimpleBaseListActivity<VM, ActivityDefaultSimpleBaseListBinding, IB, VH>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The title is set after the parent's initView has run.
        getTopBar().setTitle(setTitle())
    }

    final override fun configRecycleView() = mDatabind.rv

    final override fun getTopBar(): ITopBar = mDatabind.topBar

    final override fun layoutId() = R.layout.activity_default_simple_base_list

    abstract fun setTitle(): String
}
