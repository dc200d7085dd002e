/*
 * Points BaseListActivity's refresh layout, RecyclerView and top bar at the default layout's
 * binding with final overrides, so subclasses supply only the title and the remaining list pieces.
 */
package com.talmefen.app.base.list

import android.os.Bundle
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.databinding.ActivityDefaultBaseListBinding
import com.talmefen.app.widget.topbar.ITopBar

/**
 * @Description 默认线性列表页面基类
 */
abstract class DefaultBaseListActivity<VM : BaseListViewModel<IB>, IB : Any, VH : BaseViewHolder> :
    BaseListActivity<VM, ActivityDefaultBaseListBinding, IB, VH>() {

    override fun initView(savedInstanceState: Bundle?) {
        // The parent's initView runs first, then the top bar gets the title from setTitle.
        super.initView(savedInstanceState)
        getTopBar().setTitle(setTitle())
    }

    final override fun configSmartRefreshLayout() = mDatabind.smartRefreshLayout

    final override fun configRecycleView() = mDatabind.rv

    final override fun getTopBar(): ITopBar = mDatabind.topBar

    final override fun layoutId() = R.layout.activity_default_base_list

    abstract fun setTitle(): String
}
