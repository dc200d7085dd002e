/*
 * Binds one row of a data package list, using mPackageNameShowType from BaseDataPackageAdapter to
 * pick the title. convert fills the row in a fixed order: title, corner badge and background,
 * package type, operator, validity, tag chips built at bind time, the type chip background, and
 * finally the price area. The price area picks one of three layouts. Pure-discount packages get a
 * single line with a reduction tag. Packages for which hasDiscount holds get a coupon price over
 * the original price. All others get a plain sale price. Every price text uses AbsoluteSizeSpans
 * to draw the leading prefix at 12dp and the amount at 18dp.
 */
package com.talmefen.app.promotion.adapter

import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.talmefen.app.R
import com.talmefen.app.promotion.bean.PromotionPackageBean
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.Utils

class DataPackageAdapter : BaseDataPackageAdapter(R.layout.item_data_package) {

    override fun convert(holder: BaseViewHolder, item: PromotionPackageBean) {
        // Acceleration packages always show agentPackageName; other packages show flowValue only
        // when mPackageNameShowType is 0.
        if (!item.isAccelerationPackage && mPackageNameShowType == 0) {
            holder.setText(R.id.item_data_package_data_value, item.flowValue)
        } else {
            holder.setText(R.id.item_data_package_data_value, item.agentPackageName)
        }

        val containerView = holder.getView<LinearLayout>(R.id.item_data_package_container)

        // Corner marks 1, 2 and 3 share the orange background and differ only in the badge image;
        // any other value, null included, clears the background and hides the badge.
        when (item.cornerMark) {
            1 -> {
                // corner mark
                containerView.setBackgroundResource(R.drawable.bg_light_orange_radius_8)
                holder.setGone(R.id.item_data_package_corner_container, false)
                holder.setImageResource(R.id.item_data_package_iv, R.mipmap.package_corner_first)
            }
            2 -> {
                // corner mark
                containerView.setBackgroundResource(R.drawable.bg_light_orange_radius_8)
                holder.setGone(R.id.item_data_package_corner_container, false)
                holder.setImageResource(R.id.item_data_package_iv, R.mipmap.package_corner_second)
            }
            3 -> {
                // corner mark
                containerView.setBackgroundResource(R.drawable.bg_light_orange_radius_8)
                holder.setGone(R.id.item_data_package_corner_container, false)
                holder.setImageResource(R.id.item_data_package_iv, R.mipmap.package_corner_third)
            }
            else -> {
                containerView.background = null
                holder.setGone(R.id.item_data_package_corner_container, true)
            }
        }

        holder.setText(R.id.item_data_package_data_type, item.packTypeStr)
        // A null or empty operatorName hides the operator view instead of leaving an empty label.
        if (TextUtils.isEmpty(item.operatorName)) {
            holder.setGone(R.id.item_data_package_data_network_config, true)
        } else {
            holder.setGone(R.id.item_data_package_data_network_config, false)
            holder.setText(R.id.item_data_package_data_network_config, item.operatorName)
        }
        holder.setText(
            R.id.item_data_package_data_time, item.validityDate
        )
        val labelContainer = holder.getView<FlexboxLayout>(R.id.item_data_package_data_label_wrapper)
        // Chips are rebuilt on each bind; removeAllViews drops the chips added for a recycled
        // holder's previous item before the new ones are added.
        if (item.hasPackageTags()) {
            labelContainer.removeAllViews()
            labelContainer.visibility = View.VISIBLE
            item.cmePackageTagRecordList?.forEach {
                // Each chip takes its text and colours from the tag's query methods, a 3dp rounded
                // background, 7dp side and 5dp vertical padding, and 5dp right and bottom margins
                // so wrapped chips keep even gaps.
                AppCompatTextView(context).apply {
                    text = it.copyWriting
                    setTextColor(it.queryFontColor())
                    background = GradientDrawable().apply {
                        setColor(it.queryBgColor())
                        cornerRadius = threeDp.toFloat()
                    }
                    setPadding(tagHorizontalPadding, fiveDp, tagHorizontalPadding, fiveDp)
                    FlexboxLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0, 0, fiveDp, fiveDp)
                    }.let { layoutParams = it }
                    labelContainer.addView(this)
                }
            }
        } else {
            // Without tags the container is only hidden; its old chips stay inside it until the
            // next bind that has tags.
            labelContainer.visibility = View.GONE
        }
        // 套餐类型背景
        if (item.packTypeStr == "加餐包") {
            // The red chip background needs an exact match of packTypeStr with that literal; any
            // other text, or null, gets the purple one.
            holder.setBackgroundResource(
                R.id.item_data_package_data_type,
                R.drawable.bg_very_light_red_raduis_3
            )
        } else {
            holder.setBackgroundResource(
                R.id.item_data_package_data_type,
                R.drawable.bg_very_light_purple_raduis_3
            )
        }

        // 标签 / 原价 / 现价
        if (item.discountFlag()) {
            // 纯立减优惠卷的流量包，立减标签和价格在一行显示，单独处理
            holder.setGone(R.id.item_data_package_wrapper, true)
            // The discount branch shows its own wrapper and original-price view and hides the
            // regular price wrapper.
            holder.setGone(R.id.item_data_package_discount_wrapper, false)

            holder.setGone(R.id.item_data_package_discount_ori_price, false)
            val oriPriceStr = "原价${item.salePrice}元"
            val discountPriceStr = "¥ ${item.discountPrice}"
            // The tag shows salePrice minus discountPrice computed as BigDecimals, so the scale
            // follows the inputs: 30.00 minus 25.00 gives 立减￥5.00.
            holder.setText(R.id.item_data_package_discount_tag,
                "立减￥${Utils.stringToBigDecimal(item.salePrice).subtract(Utils.stringToBigDecimal(item.discountPrice))}")
            // In "¥ 25.00", index 0 (the currency sign) is drawn at 12dp, and everything from
            // index 1 on (the space and the digits) is drawn at 18dp.
            val str = SpannableString(discountPriceStr)
            str.setSpan(
                AbsoluteSizeSpan(DisplayUtil.dpToPx(12)),
                0,
                1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            str.setSpan(
                AbsoluteSizeSpan(DisplayUtil.dpToPx(18)),
                1,
                discountPriceStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.setText(R.id.item_data_package_discount_price, str)
            holder.setText(R.id.item_data_package_discount_ori_price, oriPriceStr)
        } else {
            holder.setGone(R.id.item_data_package_wrapper, false)
            holder.setGone(R.id.item_data_package_discount_wrapper, true)
            holder.setGone(R.id.item_data_package_discount_ori_price, true)
            // With a valid coupon price, the top line shows the price after the coupon and the
            // bottom line shows the original sale price.
            if (hasDiscount(item)) {
                holder.setGone(R.id.item_data_package_bottom_price, false)
                val oriPriceStr = "原价${item.salePrice}"
                val ecoPriceStr = "券后 ¥ ${item.bottomPrice}"
                val style = DisplayUtil.dpToPx(12)
                // sub = 3 covers 券后 plus the following space at 12dp, so for "券后 ¥ 19.9" the part
                // from "¥" onwards is drawn at 18dp.
                val sub = 3
                val size = DisplayUtil.dpToPx(18)
                val str = SpannableString(ecoPriceStr)
                str.setSpan(
                    AbsoluteSizeSpan(style),
                    0,
                    sub,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                str.setSpan(
                    AbsoluteSizeSpan(size),
                    sub,
                    ecoPriceStr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.setText(
                    R.id.item_data_package_top_price,
                    str
                )
                // The original-price text here has no 元 suffix, unlike the discount branch.
                holder.setText(R.id.item_data_package_bottom_price, oriPriceStr)
            } else {
                holder.setGone(R.id.item_data_package_bottom_price, true)
                val priceStr = "¥ ${item.salePrice}"
                val length = priceStr.length
                // "¥ " alone is 2 characters, so an empty price clears the top price and returns
                // here.
                if (length <= 2) {
                    holder.setText(R.id.item_data_package_top_price, "")
                    return
                }
                val str = SpannableString(priceStr)
                val style = DisplayUtil.dpToPx(12)
                // Only the sign at index 0 is small; for "¥ 29.9" (length 6), index 0 is 12dp and
                // indexes 1 to 5 are 18dp.
                val sub = 1
                val size = DisplayUtil.dpToPx(18)
                str.setSpan(
                    AbsoluteSizeSpan(style),
                    0,
                    sub,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                str.setSpan(
                    AbsoluteSizeSpan(size),
                    sub,
                    priceStr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.setText(
                    R.id.item_data_package_top_price,
                    str
                )
            }
        }
    }

    private fun hasDiscount(item: PromotionPackageBean): Boolean {
        if (item.bottomPrice == null || item.salePrice == null) {
            return false
        }
        if (item.salePrice == item.bottomPrice
            || TextUtils.isEmpty(item.bottomPrice)
            || item.bottomPrice!!.toDouble() < 0
        ) {
            return false
        }
        return true
    }

    /**
     * These pixel sizes are converted once when the adapter is constructed and reused for every
     * chip.
     */
    private val tagHorizontalPadding = DisplayUtil.dpToPx(7)
    private val fiveDp = DisplayUtil.dpToPx(5)
    private val threeDp = DisplayUtil.dpToPx(3)
}
