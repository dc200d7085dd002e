/*
 * Binds coupon rows whose look depends on a status string. Usable and to-be-used coupons keep dark
 * and accent colours with no status icon, while used and expired ones turn grey, switch to a grey
 * value background and show a status image. Each status method sets every colour, background, icon
 * visibility and text itself, so a reused row keeps no styling from a coupon of another status.
 * All four share the same value formatting through DataManager and the same rule-text handling;
 * only the colours, image and date text differ.
 */
package com.talmefen.app.personal.adapter

import android.app.Activity
import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.list.EndViewBaseAdapter
import com.talmefen.app.personal.bean.CouponBean
import com.talmefen.app.utils.DataManager
import com.talmefen.app.utils.ResourceUtil

/**
 * 优惠券数据列表Adapter
 */
class CouponDataListAdapter(activity: Activity) :
    EndViewBaseAdapter<CouponBean, BaseViewHolder>(
        R.layout.item_coupon_data, null, activity
    ) {

    override fun convert(holder: BaseViewHolder, item: CouponBean) {

        // The status is compared as text, so the codes must arrive as the strings "1" to "4". Any
        // other value, including null, matches no branch and sets nothing on the row.
        when (item.status) {
            //可用
            "1" -> {
                setUsableUi(
                    holder, item
                )
            }

            //待使用
            "2" -> {
                setToBeUsedUi(
                    holder, item
                )
            }

            //已使用
            "3" -> {
                setUsedUi(
                    holder, item
                )
            }

            //已过期
            "4" -> {
                setExpiredUi(
                    holder, item
                )
            }
        }
    }

    /**
     * The usable look has a black name, a grey tip-coloured date showing the expiry time, an
     * accent-coloured value and unit on the normal background, and no status icon.
     */
    private fun setUsableUi(holder: BaseViewHolder, item: CouponBean) {
        //优惠券item名
        holder.setTextColor(
            R.id.coupon_data_item_name,
            ResourceUtil.getColor(R.color.black_text_color)
        )
        //优惠券有效日期
        holder.setTextColor(
            R.id.coupon_data_item_date,
            ResourceUtil.getColor(R.color.grey_text_color_tip)
        )
        //优惠券数值（数据量）
        holder.setTextColor(
            R.id.coupon_data_item_value,
            ResourceUtil.getColor(R.color.app_main_coupon_data)
        )
        //优惠券数值单位（GB）
        holder.setTextColor(
            R.id.coupon_data_item_unit,
            ResourceUtil.getColor(R.color.app_main_coupon_data)
        )
        //数值背景颜色
        holder.setBackgroundResource(
            R.id.coupon_data_item_value_wrapper,
            R.drawable.bg_coupon_data_item
        )
        //优惠券状态图标
        holder.setGone(R.id.coupon_data_item_status_img, true)
        // The flow count goes through DataManager.dataMBToDataWithUnit, which yields a value and
        // unit pair or null. On null, both fields are set to empty text so no value from a
        // previously bound coupon stays visible.
        val couponValue = DataManager.dataMBToDataWithUnit(item.couponFlowCountInt)
        if (couponValue == null) {
            holder.setText(
                R.id.coupon_data_item_value, ""
            )
            holder.setText(
                R.id.coupon_data_item_unit, ""
            )
        } else {
            holder.setText(
                R.id.coupon_data_item_value, couponValue.value
            )
            holder.setText(
                R.id.coupon_data_item_unit, couponValue.unit
            )
        }
        holder.setText(
            R.id.coupon_data_item_name,
            item.couponName
        )
        // The date line is expireTime with the suffix 到期 appended.
        holder.setText(
            R.id.coupon_data_item_date,
            "${item.expireTime}到期"
        )

        // TextUtils.isEmpty treats a null and an empty description alike and hides the rule line.
        // The other branch sets the line back to shown explicitly, because the view may have been
        // hidden for an earlier item.
        if (TextUtils.isEmpty(item.couponDesc)) {
            holder.setGone(
                R.id.coupon_data_item_rule,
                true
            )
        } else {
            holder.setGone(
                R.id.coupon_data_item_rule,
                false
            )
            holder.setText(
                R.id.coupon_data_item_rule,
                item.couponDesc
            )
        }

    }

    /**
     * The to-be-used look matches the usable look, except that the date is drawn in the red
     * warning colour and shows the start date rather than the expiry.
     */
    private fun setToBeUsedUi(holder: BaseViewHolder, item: CouponBean) {
        //优惠券item名
        holder.setTextColor(
            R.id.coupon_data_item_name,
            ResourceUtil.getColor(R.color.black_text_color)
        )
        //优惠券有效日期
        holder.setTextColor(
            R.id.coupon_data_item_date,
            ResourceUtil.getColor(R.color.app_main_red_warn)
        )
        //优惠券数值（数据量）
        holder.setTextColor(
            R.id.coupon_data_item_value,
            ResourceUtil.getColor(R.color.app_main_coupon_data)
        )
        //优惠券数值单位（GB）
        holder.setTextColor(
            R.id.coupon_data_item_unit,
            ResourceUtil.getColor(R.color.app_main_coupon_data)
        )
        //数值背景颜色
        holder.setBackgroundResource(
            R.id.coupon_data_item_value_wrapper,
            R.drawable.bg_coupon_data_item
        )
        //优惠券状态图标
        holder.setGone(R.id.coupon_data_item_status_img, true)
        // This uses the same null handling as the usable branch: a null pair empties both the
        // value and the unit.
        val couponValue = DataManager.dataMBToDataWithUnit(item.couponFlowCountInt)
        if (couponValue == null) {
            holder.setText(
                R.id.coupon_data_item_value, ""
            )
            holder.setText(
                R.id.coupon_data_item_unit, ""
            )
        } else {
            holder.setText(
                R.id.coupon_data_item_value, couponValue.value
            )
            holder.setText(
                R.id.coupon_data_item_unit, couponValue.unit
            )
        }
        holder.setText(
            R.id.coupon_data_item_name,
            item.couponName
        )
        // Shows effectiveTime after the label 可用日期：, while the other three states show expireTime
        // instead.
        holder.setText(
            R.id.coupon_data_item_date,
            "可用日期：${item.effectiveTime}"
        )
        // Rule-line handling is the same as in the usable branch.
        if (TextUtils.isEmpty(item.couponDesc)) {
            holder.setGone(
                R.id.coupon_data_item_rule,
                true
            )
        } else {
            holder.setGone(
                R.id.coupon_data_item_rule,
                false
            )
            holder.setText(
                R.id.coupon_data_item_rule,
                item.couponDesc
            )
        }
    }

    /**
     * The used look draws the name, date, value and unit in the grey tip colour on the grey value
     * background. It also makes the status icon visible before giving it the coupon_used image.
     */
    private fun setUsedUi(holder: BaseViewHolder, item: CouponBean) {
        //优惠券item名
        holder.setTextColor(
            R.id.coupon_data_item_name,
            ResourceUtil.getColor(R.color.grey_text_color_tip)
        )
        //优惠券有效日期
        holder.setTextColor(
            R.id.coupon_data_item_date,
            ResourceUtil.getColor(R.color.grey_text_color_tip)
        )
        //优惠券数值（数据量）
        holder.setTextColor(
            R.id.coupon_data_item_value,
            ResourceUtil.getColor(R.color.grey_text_color_tip)
        )
        //优惠券数值单位（GB）
        holder.setTextColor(
            R.id.coupon_data_item_unit,
            ResourceUtil.getColor(R.color.grey_text_color_tip)
        )
        //数值背景颜色
        holder.setBackgroundResource(
            R.id.coupon_data_item_value_wrapper,
            R.drawable.bg_coupon_data_item_gray
        )
        //优惠券状态图标
        holder.setGone(R.id.coupon_data_item_status_img, false)
        //已使用of已过期图片
        holder.setImageResource(
            R.id.coupon_data_item_status_img,
            R.mipmap.coupon_used
        )
        // The value formatting and rule handling below are identical to the usable branch; only
        // the styling above differs.
        val couponValue = DataManager.dataMBToDataWithUnit(item.couponFlowCountInt)
        if (couponValue == null) {
            holder.setText(
                R.id.coupon_data_item_value, ""
            )
            holder.setText(
                R.id.coupon_data_item_unit, ""
            )
        } else {
            holder.setText(
                R.id.coupon_data_item_value, couponValue.value
            )
            holder.setText(
                R.id.coupon_data_item_unit, couponValue.unit
            )
        }

        holder.setText(
            R.id.coupon_data_item_name,
            item.couponName
        )
        // Used coupons still show the expiry text, not a usage date.
        holder.setText(
            R.id.coupon_data_item_date,
            "${item.expireTime}到期"
        )
        if (TextUtils.isEmpty(item.couponDesc)) {
            holder.setGone(
                R.id.coupon_data_item_rule,
                true
            )
        } else {
            holder.setGone(
                R.id.coupon_data_item_rule,
                false
            )
            holder.setText(
                R.id.coupon_data_item_rule,
                item.couponDesc
            )
        }
    }

    /**
     * The expired look has the same grey styling as the used look and differs only in the
     * coupon_expired status image.
     */
    private fun setExpiredUi(holder: BaseViewHolder, item: CouponBean) {
        //优惠券item名
        holder.setTextColor(
            R.id.coupon_data_item_name,
            ResourceUtil.getColor(R.color.grey_text_color_tip)
        )
        //优惠券有效日期
        holder.setTextColor(
            R.id.coupon_data_item_date,
            ResourceUtil.getColor(R.color.grey_text_color_tip)
        )
        //优惠券数值（数据量）
        holder.setTextColor(
            R.id.coupon_data_item_value,
            ResourceUtil.getColor(R.color.grey_text_color_tip)
        )
        //优惠券数值单位（GB）
        holder.setTextColor(
            R.id.coupon_data_item_unit,
            ResourceUtil.getColor(R.color.grey_text_color_tip)
        )
        //数值背景颜色
        holder.setBackgroundResource(
            R.id.coupon_data_item_value_wrapper,
            R.drawable.bg_coupon_data_item_gray
        )
        //优惠券状态图标
        holder.setGone(R.id.coupon_data_item_status_img, false)
        //已使用of已过期图片
        holder.setImageResource(
            R.id.coupon_data_item_status_img,
            R.mipmap.coupon_expired
        )

        val couponValue = DataManager.dataMBToDataWithUnit(item.couponFlowCountInt)
        if (couponValue == null) {
            holder.setText(
                R.id.coupon_data_item_value, ""
            )
            holder.setText(
                R.id.coupon_data_item_unit, ""
            )
        } else {
            holder.setText(
                R.id.coupon_data_item_value, couponValue.value
            )
            holder.setText(
                R.id.coupon_data_item_unit, couponValue.unit
            )
        }
        holder.setText(
            R.id.coupon_data_item_name,
            item.couponName
        )
        // Expired coupons show the same expiry text as used and usable ones, only in grey.
        holder.setText(
            R.id.coupon_data_item_date,
            "${item.expireTime}到期"
        )
        if (TextUtils.isEmpty(item.couponDesc)) {
            holder.setGone(
                R.id.coupon_data_item_rule,
                true
            )
        } else {
            holder.setGone(
                R.id.coupon_data_item_rule,
                false
            )
            holder.setText(
                R.id.coupon_data_item_rule,
                item.couponDesc
            )
        }
    }
}
