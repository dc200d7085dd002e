/*
 * Binds coupon beans to selectable coupon rows, picking the background, date caption, button text
 * and colors from each bean's status code. convert draws each row and wires two taps: the check
 * icon calls toggleSelect, which flips the bean's selectItem flag and repaints that row's icon and
 * tip. The use button calls handleUseClick, which passes status "1" coupons to the callback set
 * through setClickAction. The selection is stored on the beans themselves, so convert reapplies it
 * on every bind.
 */
package cn.selnono.menglian.personal.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.selnono.menglian.R
import cn.selnono.menglian.base.base.MyBaseAdapter
import cn.selnono.menglian.personal.bean.CouponBean

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PreCardDetailCouponListAdapter :
    MyBaseAdapter<CouponBean, BaseViewHolder>(R.layout.item_pre_card_coupon_list_select) {
        /**
         * Callback for the use button; the empty default means taps do nothing until
         * setClickAction replaces it.
         */
        private var clickAction: (cb: CouponBean) -> Unit = {}

        override fun convert(helper: BaseViewHolder, cb: CouponBean) {
            val btnUse = helper.getView<TextView>(R.id.btn_use)
            val ivCheck = helper.getView<ImageView>(R.id.iv_check)
            // The check icon and tip are set from selectItem on every bind, so a reused row view
            // shows this bean's stored choice and not the one it showed before.
            if (cb.selectItem) {
                ivCheck.setImageResource(R.mipmap.ic_select_icon)
                helper.getView<TextView>(R.id.tv_check_tip).visibility = View.GONE
            } else {
                ivCheck.setImageResource(R.mipmap.ic_unselect_circle)
                helper.getView<TextView>(R.id.tv_check_tip).visibility = View.VISIBLE
            }
            // Whole amounts drop their decimals by comparing the value times 100 with its
            // truncated integer times 100. For "50.00" both sides give 5000.0, so "50" is shown;
            // for "12.5" the sides are 1250.0 and 1200.0, so "12.5" is kept. The amount must parse
            // as a double; a null amount skips the check and is shown as is.
            val couponAmount = cb.couponAmount
            // 金额为整数时不显示小数部分
            val couponMoney = if (couponAmount != null && couponAmount?.toDouble()?.times(100) == cb.couponAmount?.toDouble()?.toInt()?.times(100.0)) {
                cb.couponAmount?.toDouble()?.toInt().toString()
            } else {
                cb.couponAmount
            }
            helper.getView<TextView>(R.id.coupon_money).text = couponMoney
            helper.getView<TextView>(R.id.desc).text = cb.couponName
            // The listeners are set again on each bind so they capture this row's bean; the
            // adapter is passed so the companion helper can reach its private callback.
            btnUse.setOnClickListener {
                handleUseClick(cb, this)
            }
            // Toggling changes the bean and this holder's views directly, without notifying the
            // adapter.
            ivCheck.setOnClickListener {
                toggleSelect(cb,helper,it)
            }
            // Each known status sets the background, the date caption and the button text and
            // background. Any other status returns here, which skips the text color and tv_cb_time
            // steps below. Each date caption takes the first 10 characters of its time string, so
            // a non-null time shorter than that throws.
            when (cb.status) {
                "1" -> {
                    helper.getView<LinearLayout>(R.id.bg_layout)
                        .setBackgroundResource(R.drawable.bg_circle_coupon_yellow)
                    if (cb.expireTime != null) {
                        helper.getView<TextView>(R.id.tv_coupon_time).text =
                            cb.expireTime?.substring(0, 10) + "到期"
                    }
                    helper.getView<TextView>(R.id.btn_use).text = "去使用"
                    helper.getView<TextView>(R.id.btn_use).setBackgroundResource(R.drawable.ic_coupon_yellow)
                }

                "2" -> {
                    // 待使用
                    helper.getView<LinearLayout>(R.id.bg_layout)
                        .setBackgroundResource(R.drawable.bg_circle_coupon_yellow_light)

                    if (cb.effectiveTime != null) {
                        helper.getView<TextView>(R.id.tv_coupon_time).text =
                            cb.effectiveTime?.substring(0, 10) + "生效"
                    }
                    helper.getView<TextView>(R.id.btn_use).text = "待使用"
                    helper.getView<TextView>(R.id.btn_use).setBackgroundResource(R.drawable.ic_coupon_gray)
                }

                "3" -> {
                    // 已使用
                    helper.getView<LinearLayout>(R.id.bg_layout)
                        .setBackgroundResource(R.drawable.bg_circle_coupon_gray)
                    if (cb.usedTime != null) {
                        helper.getView<TextView>(R.id.tv_coupon_time).text =
                            cb.usedTime?.substring(0, 10) + "使用"
                    }
                    helper.getView<TextView>(R.id.btn_use).text = "已使用"
                    helper.getView<TextView>(R.id.btn_use)
                        .setBackgroundResource(R.drawable.ic_coupon_gray)
                    // Only the used status shows tv_cb_time; statuses 4 and 5 hide it in their
                    // branches, and 1 and 2 hide it in the branch below.
                    helper.getView<TextView>(R.id.tv_cb_time).visibility = View.VISIBLE
                }

                "4" -> {
                    // 已到期
                    helper.getView<LinearLayout>(R.id.bg_layout)
                        .setBackgroundResource(R.drawable.bg_circle_coupon_gray)
                    if (cb.expireTime != null) {
                        helper.getView<TextView>(R.id.tv_coupon_time).text =
                            cb.expireTime?.substring(0, 10) + "到期"
                    }
                    helper.getView<TextView>(R.id.btn_use).text = "已到期"
                    helper.getView<TextView>(R.id.btn_use)
                        .setBackgroundResource(R.drawable.ic_coupon_gray)
                    helper.getView<TextView>(R.id.tv_cb_time).visibility = View.GONE
                }

                "5" -> {
                    // 已作废
                    helper.getView<LinearLayout>(R.id.bg_layout)
                        .setBackgroundResource(R.drawable.bg_circle_coupon_gray)
                    if (cb.expireTime != null) {
                        helper.getView<TextView>(R.id.tv_coupon_time).text =
                            cb.expireTime?.substring(0, 10) + "作废"
                    }
                    helper.getView<TextView>(R.id.btn_use).text = "已作废"
                    helper.getView<TextView>(R.id.btn_use)
                        .setBackgroundResource(R.drawable.ic_coupon_gray)
                    helper.getView<TextView>(R.id.tv_cb_time).visibility = View.GONE
                }
                else -> return
            }
            // Statuses 3 to 5 get the gray button text; statuses 1 and 2 get the other color.
            if (cb.status == "3" || cb.status == "4" || cb.status == "5") {// 已使用、已到期、已作废
                helper.getView<TextView>(R.id.btn_use)
                    .setTextColor(Color.parseColor("#ff9c9c9c")) // 灰色
            } else {
                helper.getView<TextView>(R.id.tv_cb_time).visibility = View.GONE
                helper.getView<TextView>(R.id.btn_use)
                    .setTextColor(Color.parseColor("#ffeb442e"))
            }
        }

    companion object {
        /**
         * Only status "1", the one labelled 去使用, forwards the tap; all other statuses ignore it.
         */
        private fun handleUseClick(cb:CouponBean,adapter: PreCardDetailCouponListAdapter) {
            // 去使用点击事件
            if (cb.status == "1") {
                adapter.clickAction.invoke(cb)
            }
        }

        /**
         * Flips selectItem on the bean and repaints the icon and tip the same way convert does, so
         * a later rebind shows the same state.
         */
        private fun toggleSelect(cb:CouponBean,helper: BaseViewHolder, it: View?) {
            // 点击选中和不选中
            if (cb.selectItem) {
                cb.selectItem = false
                helper.getView<ImageView>(R.id.iv_check)
                    .setImageResource(R.mipmap.ic_unselect_circle)
                helper.getView<TextView>(R.id.tv_check_tip).visibility = View.VISIBLE
            } else {
                cb.selectItem = true
                helper.getView<ImageView>(R.id.iv_check).setImageResource(R.mipmap.ic_select_icon)
                helper.getView<TextView>(R.id.tv_check_tip).visibility = View.GONE
            }
        }
    }

    /**
     * Replaces the use-button callback, which receives the bean of the tapped row.
     */
    fun setClickAction(inputCollectAction: ((CouponBean)->Unit)) {
        clickAction = inputCollectAction
    }
}
