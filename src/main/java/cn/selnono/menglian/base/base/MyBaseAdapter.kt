/*
 * Abstract base for list adapters that passes an item layout and optional data to BaseQuickAdapter
 * and adds AdapterModule, so subclasses only bind rows.
 */
package cn.selnono.menglian.base.base

import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import module.AdapterModule

abstract class MyBaseAdapter<T, VH : BaseViewHolder>(@LayoutRes private val layoutResId: Int, data: MutableList<T>? = null) :
    BaseQuickAdapter<T, VH>(layoutResId, data), AdapterModule
