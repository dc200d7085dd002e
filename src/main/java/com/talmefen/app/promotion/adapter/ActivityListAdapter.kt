/*
 * Fills one promotion-list row per PromotionListBean with the image, name, end time and a status
 * label picked from the status code. Each of these views is written on every bind, so a recycled
 * row does not keep text or a picture from the item it showed before.
 */
package com.talmefen.app.promotion.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.promotion.bean.PromotionListBean
import com.talmefen.app.utils.GlideUtils

class ActivityListAdapter :
    BaseQuickAdapter<PromotionListBean, BaseViewHolder>(R.layout.item_promotion_list) {
    override fun convert(
        holder: BaseViewHolder,
        item: PromotionListBean,
    ) {
        item.also {
            val activitiesImg = holder.getView<ImageView>(R.id.activity_image)
            // With a null url the drawable is set to null instead of loading, which clears the
            // previous item's picture from a recycled row.
            it.url?.let { it1 ->
                GlideUtils.loadImage(context, it1, activitiesImg, R.mipmap.load_empty)
            } ?: activitiesImg.setImageDrawable(null)
            holder.getView<TextView>(R.id.title).text = it.activityName
            // The end time is shown as given after the label, so a null activityEndTime prints as
            // "null".
            holder.getView<TextView>(R.id.time).text = "截止：${it.activityEndTime}"
            // Only the codes "0" to "3" set the status text. Any other value, null included,
            // leaves the text empty.
            when (it.activityStatus) {
                "0" -> {
                    holder.getView<TextView>(R.id.status).text = "待开始"
                }
                "1" -> {
                    holder.getView<TextView>(R.id.status).text = "进行中"
                }
                "2" -> {
                    holder.getView<TextView>(R.id.status).text = "暂停中"
                }
                "3" -> {
                    holder.getView<TextView>(R.id.status).text = "已结束"
                }
                else -> holder.getView<TextView>(R.id.status).text = ""
            }

        }
    }
}
