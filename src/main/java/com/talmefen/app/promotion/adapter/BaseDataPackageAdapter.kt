/*
 * Abstract base for package list adapters that holds a nullable name display mode, starting at 0,
 * which subclasses read through mPackageNameShowType.
 */
package com.talmefen.app.promotion.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.promotion.bean.PromotionPackageBean

abstract class BaseDataPackageAdapter(layoutResId: Int) : BaseQuickAdapter<PromotionPackageBean, BaseViewHolder>(layoutResId) {
    protected var mPackageNameShowType: Int? = 0

    fun setPackageNameShowType(type: Int?) {
        mPackageNameShowType = type
    }
}
