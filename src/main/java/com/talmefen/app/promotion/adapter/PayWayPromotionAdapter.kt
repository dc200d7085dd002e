/*
 * Shows payment methods in one list with two row layouts: type 0 rows show a plain method with an
 * icon picked from its code, and type 1 rows show balance payment together with a horizontal list
 * of promotions. All type 1 rows share one PromotionFourAdapter, which is refilled with the bound
 * item's rechargeAmountList on each bind. Promotion clicks toggle a single checked promotion, can
 * be vetoed by the uncheck interceptor, and then notify the page through the action listener. The
 * getters let the page read the checked payment method, its relationCode and, only when balance
 * payment is checked, the checked promotion.
 */
package com.talmefen.app.promotion.adapter

import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.decoration.CommonItemDecoration
import com.talmefen.app.promotion.bean.CommonPromotionListBean
import com.talmefen.app.promotion.bean.PayWayWithPromotion
import com.talmefen.app.utils.DisplayUtil

class PayWayPromotionAdapter(dt: MutableList<PayWayWithPromotion>? = null) :
    BaseMultiItemQuickAdapter<PayWayWithPromotion, BaseViewHolder>(dt) {

    init {
        // These type numbers must match each item's itemType, because convert handles only these
        // two values.
        addItemType(0, R.layout.item_common_pay_way)

        addItemType(1, R.layout.item_pay_way_promotion)
    }

    /**
     * Used as the spacing on all four sides of each promotion card.
     */
    private val fiveDp = DisplayUtil.dpToPx(5)

    /**
     * Created lazily once and reused by every promotion RecyclerView, so its list and checked
     * state reflect the type 1 item bound last.
     */
    private val promotionFourAdapter by lazy {
        PromotionFourAdapter()
    }

    override fun convert(holder: BaseViewHolder, item: PayWayWithPromotion) {
        when (item.itemType) {
            0 -> {
                setCommonPayUi(holder, item)
            }

            1 -> {
                setPromotionPayUi(holder, item)
            }
        }
    }

    private var onActItemClickListener: () -> Unit = {}

    fun setOnActItemClickListener(listener: () -> Unit) {
        this.onActItemClickListener = listener
    }

    private fun setPromotionPayUi(helper: BaseViewHolder, item: PayWayWithPromotion) {
        helper.setImageResource(R.id.item_common_pay_way_img, R.mipmap.icon_balance_pay)
        val rv = helper.getView<RecyclerView>(R.id.item_pay_promotion_rv)
        helper.setText(R.id.item_common_pay_way_des, item.desc)
        // The promotion list is hidden when balance payment is not checked, but initRv still runs
        // so its data is current once the row is checked.
        if (item.checked == true) {
            helper.setImageResource(R.id.item_common_pay_way_checked_img, R.drawable.svg_selected)
            rv.isVisible = true
        } else {
            helper.setImageResource(R.id.item_common_pay_way_checked_img, R.drawable.svg_unselected)
            rv.isGone = true
        }
        initRv(rv, item)
    }

    private fun initRv(rv: RecyclerView, item: PayWayWithPromotion) {
        // Setup runs only on the first bind of this RecyclerView, so the decoration and click
        // listener are not added twice. Every bind shows the item's rechargeAmountList.
        promotionFourAdapter.setList(item.rechargeAmountList)
        if (rv.layoutManager == null) {

            rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            rv.adapter = promotionFourAdapter

            val margin = fiveDp

            rv.addItemDecoration(
                CommonItemDecoration(margin, margin, margin, margin)
            )

            // Here position indexes the promotion list, not this adapter's payment methods.
            promotionFourAdapter.setOnItemClickListener { _, _, position ->

                if (position == promotionFourAdapter.checkedIndex) {
                    val result = mActUnCheckedInterceptorListener?.invoke() ?: false

                    if (result) {
                        return@setOnItemClickListener
                    }

                    (promotionFourAdapter.data[position] as CommonPromotionListBean).checked =
                        false
                    promotionFourAdapter.notifyItemChanged(position)
                } else {
                    // A negative checkedIndex means nothing was checked, so there is no previous
                    // card to clear; after this branch exactly the tapped promotion is checked.
                    if (promotionFourAdapter.checkedIndex >= 0) {
                        (promotionFourAdapter.data[promotionFourAdapter.checkedIndex] as CommonPromotionListBean).checked =
                            false
                    }

                    (promotionFourAdapter.data[position] as CommonPromotionListBean).checked =
                        true

                    promotionFourAdapter.notifyDataSetChanged()
                }

                // Runs after either change, but not when the interceptor vetoed the uncheck.
                this.onActItemClickListener.invoke()
            }
        }
    }

    private fun setCommonPayUi(holder: BaseViewHolder, item: PayWayWithPromotion) {
        // Any code without a case gets resource 0, which leaves the icon empty rather than keeping
        // the previous row's icon.
        when (item.code) {
            "1" -> {
                holder.setImageResource(R.id.item_common_pay_way_img, R.mipmap.icon_wechat_pay)
            }

            "2" -> {
                holder.setImageResource(R.id.item_common_pay_way_img, R.mipmap.icon_ali_pay)
            }

            "3" -> {
                holder.setImageResource(R.id.item_common_pay_way_img, R.mipmap.icon_balance_pay)
            }

            "6" -> {
                holder.setImageResource(R.id.item_common_pay_way_img, R.mipmap.cloud_quick_pay)
            }

            "8", "9" -> {
                holder.setImageResource(R.id.item_common_pay_way_img, R.mipmap.pay_for_another)
            }

            else -> {
                holder.setImageResource(R.id.item_common_pay_way_img, 0)
            }
        }

        val constraintLayout = holder.getView<ConstraintLayout>(R.id.item_common_pay_way_wrapper)

        holder.setText(R.id.item_common_pay_way_des, item.desc)
        // The background and check icon are set in both branches because recycled views keep the
        // previous row's look.
        if (item.checked == true) {
            constraintLayout.setBackgroundResource(R.drawable.bg_pay_selected)
            holder.setImageResource(R.id.item_common_pay_way_checked_img, R.drawable.svg_selected)
        } else {
            constraintLayout.background = null
            holder.setImageResource(R.id.item_common_pay_way_checked_img, R.drawable.svg_unselected)
        }

        // The hint shows only when unionpayActiviteSwitch is exactly true; null counts as off.
        if ((item.unionpayActiviteSwitch) == true) {
            holder.setGone(R.id.item_common_pay_way_hint, false)
            holder.setText(R.id.item_common_pay_way_hint, item.unionpayActiviteDesc)
        } else {
            holder.setGone(R.id.item_common_pay_way_hint, true)
        }

        //判断在线支付方式中活动说明是否有数据
        if (TextUtils.isEmpty(item.unionpayActiviteExplain)) {
            holder.setGone(R.id.item_common_pay_way_dialog_iv, true)
        } else {
            holder.setGone(R.id.item_common_pay_way_dialog_iv, false)
        }
    }

    /**
     * Uses checkedFlag(), while checkedIsPayForOther and getCheckedIndex test checked == true
     * directly; each returns the first match, or null or -1 when nothing matches.
     */
    fun getCheckedItem(): PayWayWithPromotion? {
        return this.data.find { it.checkedFlag() }
    }

    fun getCheckedPayType(): String? {
        return this.data.find { it.checkedFlag() }?.relationCode
    }

    /**
     * Returning true keeps the current promotion checked when the user taps it again.
     */
    private var mActUnCheckedInterceptorListener: (() -> Boolean)? = null

    /**
     * 活动取消选中拦截
     */
    fun setActUnCheckedInterceptorListener(listener: () -> Boolean) {
        this.mActUnCheckedInterceptorListener = listener
    }

    /**
     * 是否选中的 是代支付
     */
    fun checkedIsPayForOther(): Boolean {
        return this.data.find { it.checked == true }?.payForAnother() ?: false
    }

    /**
     * 获取余额支付下选中的活动
     */
    fun getCheckedAct(): CommonPromotionListBean? {

        // Returns null when no method is checked or the checked method is not balance payment, so
        // a promotion left checked in the shared adapter is ignored for other methods.
        val checkedItem = getCheckedItem() ?: return null

        val balancePay = checkedItem.balancePayment()
        if (!balancePay) {
            return null
        }

        return promotionFourAdapter.checkedItem
    }

    fun getCheckedIndex(): Int {
        return data.indexOfFirst { it.checked == true }
    }
}
