/*
 * Binds experience-package items to rows showing the title, an optional operator name, either a
 * paid buy area or a free button, and an optional validity line. The buy and free view ids are
 * registered as child-click targets so the adapter's listener can tell the two actions apart.
 */
package com.talmefen.app.device.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.device.bean.DeviceExperienceBean

class DeviceMultipleExperienceAdapter :
    BaseQuickAdapter<DeviceExperienceBean, BaseViewHolder>(R.layout.item_device_multiple_experience) {
    init {
        addChildClickViewIds(R.id.item_multi_experience_buy)
        // Both ids are registered, but convert shows only one of the two for any given row.
        addChildClickViewIds(R.id.item_multi_experience_free)
    }
    override fun convert(holder: BaseViewHolder, item: DeviceExperienceBean) {
        holder.setText(R.id.item_multi_experience_title, item.packageName)
        // A null or empty operator name hides the view instead of showing blank text.
        if (TextUtils.isEmpty(item.operatorName)) {
            holder.setGone(R.id.item_multi_experience_operator, true)
        } else {
            holder.setGone(R.id.item_multi_experience_operator, false)
            holder.setText(R.id.item_multi_experience_operator, item.operatorName)
        }
        // feeBased decides which control is visible: the buy wrapper with the sale price, or the
        // free button, never both.
        if (item.feeBased()) {
            holder.setGone(R.id.item_multi_experience_free, true)
            holder.setGone(R.id.item_multi_experience_buy_wrapper, false)
            holder.setText(R.id.item_multi_experience_money_value, item.salePrice.toString())
        } else {
            holder.setGone(R.id.item_multi_experience_free, false)
            holder.setGone(R.id.item_multi_experience_buy_wrapper, true)
        }
        // With billDays = 30, the row reads "自订购起有效期30天"; a null value hides the line.
        if (item.billDays == null) {
            holder.setGone(R.id.item_multi_experience_date, true)
        } else {
            holder.setGone(R.id.item_multi_experience_date, false)
            holder.setText(R.id.item_multi_experience_date, "自订购起有效期${item.billDays}天")
        }
    }
}
