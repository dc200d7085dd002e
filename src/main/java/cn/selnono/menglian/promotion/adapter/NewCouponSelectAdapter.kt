/*
 * Drives a coupon list in which picking one coupon narrows which others may still be picked,
 * according to a set of coupon rules. Selection state lives in two ID collections,
 * selectedCouponIds and selectableCouponIds. toggleCoupon and updateSelectableCouponIds rebuild
 * the selectable set from the rules, then the click handler or applySelectedCouponString copies
 * both sets onto each item's canSelect and selectItem flags and redraws. setCouponRules has to run
 * before any selection work, because with no rules the selectable set is never refilled. After
 * each tap the chosen items go to the callback given to setClickAction.
 */
package cn.selnono.menglian.promotion.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.selnono.menglian.R
import cn.selnono.menglian.base.base.MyBaseAdapter
import cn.selnono.menglian.promotion.bean.CouponRuleV3VO
import cn.selnono.menglian.promotion.bean.UsableCouponListV3VO

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NewCouponSelectAdapter : MyBaseAdapter<UsableCouponListV3VO, BaseViewHolder>(R.layout.item_new_coupon_select) {

    /**
     * Each rule's couponIdList is treated as one group: a coupon is selectable while some group
     * holds it together with every selected ID. Every list must be non-null, since the code
     * applies !! to it.
     */
    private var couponRules = listOf<CouponRuleV3VO>()
    /**
     * IDs in the order they were picked; being a list, it keeps that order for building
     * selectedItems.
     */
    private var selectedCouponIds = mutableListOf<String>()
    /**
     * The union of the couponIdList of every rule that contains all selected IDs; if it ends up
     * empty, the next refresh disables and deselects every item.
     */
    private var selectableCouponIds = mutableSetOf<String>()
    /**
     * Rebuilt after each tap by matching selectedCouponIds against data; public so callers can
     * read the current choice.
     */
    var selectedItems = mutableListOf<UsableCouponListV3VO>()
    /**
     * Receives selectedItems after each tap; it does nothing until setClickAction replaces it.
     */
    private var clickAction = { result: List<UsableCouponListV3VO> -> }

    /**
     * Only reads the canSelect and selectItem flags; the click handler and
     * applySelectedCouponString set those flags on all items before calling notifyDataSetChanged.
     */
    override fun convert(helper: BaseViewHolder, dataBean: UsableCouponListV3VO) {
        val containerView: LinearLayout = helper.getView(R.id.container)
        val selectIv: ImageView = helper.getView(R.id.iv_select)

        applyItemStyle(dataBean)

        helper.getView<TextView>(R.id.tv_coupon_amount).text = dataBean.couponAmount
        helper.getView<TextView>(R.id.tv_name).text = dataBean.couponName
        helper.getView<TextView>(R.id.tv_expire_time).text = "${dataBean.couponExpireTime}到期"

        containerView?.setOnClickListener {
            // Taps on rows whose canSelect is false are ignored, so an item can only be toggled
            // while the current rules allow it.
            if (dataBean.canSelect) {
                toggleCoupon(dataBean)
                // Copies both ID sets onto every item; when no ID is selectable, all items are
                // cleared and disabled instead.
                if (selectableCouponIds.size > 0) {
                    data.forEach {
                        if (selectableCouponIds.contains(it.couponId)) {
                            it.canSelect = true
                        } else {
                            it.canSelect = false
                        }
                        if (selectedCouponIds.contains(it.couponId)) {
                            it.selectItem = true
                        } else {
                            it.selectItem = false
                        }
                    }
                } else {
                    data.forEach {
                        it.selectItem = false
                        it.canSelect = false
                    }
                }
                // Redraws all rows because one tap can change the flags of any item.
                notifyDataSetChanged()

                // Collect the selected coupons in selection order
                selectedItems.clear()
                selectedCouponIds.forEach {
                    data.forEach { dataBean ->
                        if (dataBean.couponId == it) {
                            selectedItems.add(dataBean)
                        }
                    }
                }
                clickAction(selectedItems)
            }
        }

        if (dataBean.selectItem) {
            selectIv.setImageResource(R.mipmap.icon_ok_select)
        } else {
            selectIv?.setImageResource(R.mipmap.icon_no_select)
        }

        // Grey text marks rows the rules currently block; the expiry line stays grey either way.
        if (!dataBean.canSelect) {
            helper.getView<TextView>(R.id.tv_coupon_amount).setTextColor(Color.parseColor("#ff999999"))
            helper.getView<TextView>(R.id.tv_price_yen).setTextColor(Color.parseColor("#ff999999"))
            helper.getView<TextView>(R.id.tv_name).setTextColor(Color.parseColor("#ff999999"))
        } else {
            helper.getView<TextView>(R.id.tv_coupon_amount).setTextColor(Color.parseColor("#fff6503a"))
            helper.getView<TextView>(R.id.tv_price_yen).setTextColor(Color.parseColor("#fff6503a"))
            helper.getView<TextView>(R.id.tv_name).setTextColor(Color.parseColor("#ff333333"))
        }
        helper.getView<TextView>(R.id.tv_expire_time).setTextColor(Color.parseColor("#ff999999"))
    }

    /**
     * Recomputes the selectable set from the current selection. It does nothing when couponRules
     * is empty, leaving the set as the caller left it.
     */
    fun updateSelectableCouponIds() {
        if (couponRules.isNotEmpty()) {
            selectableCouponIds.clear()
            if (selectedCouponIds.size > 0) {
                couponRules.forEach {
                    // Example: rules [1,2] and [2,3] with selection [2] both match, giving
                    // {1,2,3}; with selection [2,1] only [1,2] matches, giving {1,2}.
                    if (it.couponIdList!!.containsAll(selectedCouponIds)) {
                        selectableCouponIds.addAll(it.couponIdList!!)
                    }
                }
            } else {
                // With nothing selected, every ID named by any rule is selectable.
                couponRules.forEach {
                    selectableCouponIds.addAll(it.couponIdList!!)
                }
            }

        }
    }

    /**
     * Adds or removes the coupon's ID and rebuilds selectableCouponIds by the same rule as
     * updateSelectableCouponIds. It leaves item flags alone, so the caller must copy the sets onto
     * data afterwards. With no rules it changes nothing.
     */
    fun toggleCoupon(dataBean: UsableCouponListV3VO) {
        if (couponRules.isNotEmpty()) {
            if (selectedCouponIds.contains(dataBean.couponId)) {
                selectedCouponIds.remove(dataBean.couponId)
                selectableCouponIds.clear()
                if (selectedCouponIds.size > 0) {
                    couponRules.forEach {
                        if (it.couponIdList!!.containsAll(selectedCouponIds)) {
                            selectableCouponIds.addAll(it.couponIdList!!)
                        }
                    }
                } else {
                    couponRules.forEach {
                        selectableCouponIds.addAll(it.couponIdList!!)
                    }
                }

            } else {
                // The coupon's ID must be non-null here; after adding it, only rules that hold the
                // whole new selection contribute, so the selectable set can only shrink or stay
                // the same.
                selectedCouponIds.add(dataBean.couponId!!)
                selectableCouponIds.clear()
                couponRules.forEach {
                    if (it.couponIdList!!.containsAll(selectedCouponIds)) {
                        selectableCouponIds.addAll(it.couponIdList!!)
                    }
                }
            }
        }
    }

    /**
     * The callback receives the live selectedItems list, which is cleared and refilled on the next
     * tap.
     */
    fun setClickAction(inputCollectAction: (result: List<UsableCouponListV3VO>) -> Unit) {
        clickAction = inputCollectAction
    }

    fun setCouponRules(list: List<CouponRuleV3VO>) {
        couponRules = list
    }

    /**
     * Restores a selection from a comma-separated ID string, for example "12,34" selects IDs 12
     * and 34. It then recomputes the selectable set, updates every item's flags and redraws. Data
     * should already be loaded, since only items present in data get flags.
     */
    fun applySelectedCouponString(dataString: String) {
        if (dataString.length > 0) {
            selectedCouponIds.clear()
            selectedCouponIds.addAll(dataString.split(","))

            selectableCouponIds.clear()
            updateSelectableCouponIds()

            if (selectableCouponIds.size > 0) {
                data.forEach {
                    if (selectableCouponIds.contains(it.couponId)) {
                        it.canSelect = true
                    } else {
                        it.canSelect = false
                    }
                    if (selectedCouponIds.contains(it.couponId)) {
                        it.selectItem = true
                    } else {
                        it.selectItem = false
                    }
                }
            } else {
                data.forEach {
                    it.selectItem = false
                    it.canSelect = false
                }
            }

        } else {
            // An empty string clears the selection, so every ID in any rule becomes selectable
            // again.
            selectedCouponIds.clear()
            selectableCouponIds.clear()
            updateSelectableCouponIds()

            if (selectableCouponIds.size > 0) {
                data.forEach {
                    if (selectableCouponIds.contains(it.couponId)) {
                        it.canSelect = true
                    } else {
                        it.canSelect = false
                    }
                    if (selectedCouponIds.contains(it.couponId)) {
                        it.selectItem = true
                    } else {
                        it.selectItem = false
                    }
                }
            } else {
                data.forEach {
                    it.selectItem = false
                    it.canSelect = false
                }
            }

        }
        notifyDataSetChanged()
    }
}
