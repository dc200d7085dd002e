/*
 * Adds paging and empty/error states to a BaseQuickAdapter with load-more support. setMyList
 * replaces all data and shows an empty layout when nothing arrived. addMoreData appends a page and
 * decides whether more pages remain. showLoadMoreFailView reports a failure either to the
 * load-more footer or, on a first load, by clearing the list and showing a network error view
 * whose refresh button runs the caller's listener.
 */
package com.talmefen.app.base.base

import android.view.LayoutInflater
import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R

abstract class MyBaseAdapter<T, VH : BaseViewHolder>(
    private val layoutResId: Int,
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, VH>(layoutResId, data), LoadMoreModule {

    /**
     * 设置列表数据 空数据状态布局展示
     */
    fun setMyList(list: MutableCollection<out T>?) {
        this.setList(list)
        // The empty layout is set only when the list is null or empty.
        if (list.isNullOrEmpty()) {
            setEmptyView(R.layout.empty_view)
        }
    }

    /**
     * 请求成功 添加数据
     * @param newData 新请求到的数据
     */
    fun addMoreData(newData: MutableCollection<out T>?) {
        // A null page stops loading without ending paging, so load-more can fire again.
        if (newData == null) {
            loadMoreModule.loadMoreComplete()
            return
        }
        addData(newData)
        // A page under 10 items counts as the last one; for example, 7 items or an empty list end
        // paging.
        if (newData.size < 10) {
            loadMoreModule.loadMoreEnd(false)
        } else {
            loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * 网络请求错误
     * @param loadMore 是否从加载更多请求
     */
    fun showLoadMoreFailView(loadMore: Boolean, onClick: View.OnClickListener) {
        if (loadMore) {
            loadMoreModule.loadMoreFail()
        } else {
            // Clearing the data lets the error empty view show.
            setList(null)
            val view = getNetErrorView(onClick)
            // The result is null when the adapter is not attached to a RecyclerView; the fallback
            // layout then has no refresh listener.
            if (view == null) {
                setEmptyView(R.layout.network_error_view)
            } else {
                setEmptyView(view)
            }
        }
    }

    private fun getNetErrorView(onClick: View.OnClickListener): View? {
        val recyclerView: RecyclerView? = recyclerViewOrNull
        if (recyclerView != null) {
            // The view is inflated against the RecyclerView but not attached, because setEmptyView
            // adds it.
            val view: View = LayoutInflater.from(recyclerView.context).inflate(
                R.layout.network_error_view,
                recyclerView,
                false
            )
            val refreshBtn = view.findViewById<Button>(R.id.btn_refresh)
            refreshBtn.setOnClickListener(onClick)
            return view
        }
        return null
    }
}
