/*
 * Binds classification tabs, each a name label with a small triangle view, styled by the item's
 * checked flag. A checked item gets the app-colour background, white text and a visible triangle.
 * Any other item, including one whose checked is null, gets the light background, grey text and a
 * hidden triangle. Both branches set all three properties, so a recycled row never keeps the
 * previous item's style.
 */
package com.talmefen.app.promotion.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.promotion.bean.DataClassificationItemBean
import com.talmefen.app.utils.ResourceUtil

class DataClassificationAdapter :
    BaseQuickAdapter<DataClassificationItemBean, BaseViewHolder>(R.layout.item_data_classification) {

    override fun convert(holder: BaseViewHolder, item: DataClassificationItemBean) {
        holder.setText(R.id.item_data_classification_name, item.head)
        if (item.checked == true) {
            holder.setBackgroundResource(R.id.item_data_classification_name,
                R.drawable.bg_app_color_radius_4
            )
            holder.setVisible(R.id.item_data_classification_tri_view, true)
            holder.setTextColor(R.id.item_data_classification_name,
                ResourceUtil.getColor(R.color.white)
            )
        } else {
            holder.setBackgroundResource(R.id.item_data_classification_name,
                R.drawable.bg_f7f7f7_radius_4
            )
            holder.setTextColor(R.id.item_data_classification_name,
                ResourceUtil.getColor(R.color.grey_text_color)
            )
            // setVisible(false) makes the triangle invisible rather than gone, so it keeps its
            // space and the label does not shift between states.
            holder.setVisible(R.id.item_data_classification_tri_view, false)
        }
    }
}
