/*
 * Fixes BaseListFragment's refresh layout and RecyclerView to the default fragment layout's
 * binding, leaving subclasses to supply the adapter and view model.
 */
package com.talmefen.app.base.list

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.databinding.FragmentDefaultBaseListBinding

/**
 * @Description 默认线性列表页面基类
 */
abstract class DefaultBaseListFragment<VM : BaseListViewModel<IB>, IB, VH : BaseViewHolder> :
    BaseListFragment<VM, FragmentDefaultBaseListBinding, IB, VH>() {

    final override fun configSmartRefreshLayout() = mDatabind.smartRefreshLayout

    final override fun configRecycleView() = mDatabind.rv

    final override fun layoutId() = R.layout.fragment_default_base_list

}
