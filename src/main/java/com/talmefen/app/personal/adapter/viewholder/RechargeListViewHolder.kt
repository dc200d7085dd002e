/*
 * Recharge list row holder whose title, time and amount TextViews start null, since nothing here
 * looks them up from itemView.
 */
package com.talmefen.app.personal.adapter.viewholder

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RechargeListViewHolder(itemView: View) : BaseViewHolder(itemView) {

    /** 标题 */
    var rechargeTitle: TextView? = null

    /** 时间 */
    var rechargeTime: TextView? = null

    /** 数量 */
    var rechargeNum: TextView? = null
}
