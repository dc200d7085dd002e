/*
 * Shows a single-choice list of coupons and sends the chosen bean back on the LiveDataBus key
 * "couponData". The incoming "couponId" extra is passed to the view model through setParamsToVm.
 * Once a load completes, the first bean flagged selected becomes the current choice. Item clicks
 * then move the selected flag from row to row, and the confirm click posts mSelectedBean and
 * finishes.
 */
package com.talmefen.app.promotion.ui

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.list.SimpleBaseListActivity
import com.talmefen.app.databinding.ActivityCouponDataSelectBinding
import com.talmefen.app.decoration.CommonItemDecoration
import com.talmefen.app.promotion.adapter.CouponDataSelectAdapter
import com.talmefen.app.promotion.bean.CouponDataUsableBean
import com.talmefen.app.promotion.viewmodel.CouponDataSelectVm
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.widget.topbar.ITopBar
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus
import kotlin.math.abs
import kotlin.math.min

class CouponDataSelectActivity :
    SimpleBaseListActivity<CouponDataSelectVm, ActivityCouponDataSelectBinding, CouponDataUsableBean, BaseViewHolder>() {

    /**
     * Filled from the "couponId" intent extra in initView, and left as an empty string when the
     * extra is absent.
     */
    private var mInitSelectedCouponId: String = ""
    /**
     * Set by load completion and by item clicks, then posted on confirm. While it is null, confirm
     * shows a toast instead of finishing.
     */
    private var mSelectedBean: CouponDataUsableBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.setClick(ProxyClick())
        mInitSelectedCouponId = intent.getStringExtra("couponId") ?: ""
    }

    override fun getRvItemDecoration(): RecyclerView.ItemDecoration? {
        // 15 dp converted to pixels and passed as the second of four offsets; the other three are
        // zero.
        val space = DisplayUtil.dpToPx(15)
        return CommonItemDecoration(0, space, 0, 0)
    }

    override fun setParamsToVm() {
        mViewModel.setSelectedId(mInitSelectedCouponId)
    }

    override fun configRecycleView(): RecyclerView = mDatabind.couponDataSelectRv

    override fun configAdapter(): BaseQuickAdapter<CouponDataUsableBean, BaseViewHolder> =
        CouponDataSelectAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val oldSelectedPosition = getSelectedPosition()
                // A null position means no row is selected yet. Clicking the row that is already
                // selected does nothing, so a choice can be changed but never cleared.
                if (null == oldSelectedPosition || position != oldSelectedPosition) {
                    val bean = data[position]
                    // item type 2 cannot be selected
                    if (bean.itemType != 2) {
                        bean.selected = true
                        mSelectedBean = bean
                        if (null == oldSelectedPosition) {
                            // Only the tapped row needs redrawing because no other row held the
                            // flag.
                            notifyItemChanged(position)
                        } else {
                            // Clears the old flag, then redraws every row from the lower index
                            // through the higher one; for example, old 2 and new 5 gives start 2
                            // and count 4, covering rows 2 to 5.
                            data[oldSelectedPosition].selected = false
                            notifyItemRangeChanged(
                                min(
                                    oldSelectedPosition,
                                    position
                                ), abs(position - oldSelectedPosition) + 1
                            )
                        }
                    }
                }
            }
        }

    override fun onLoadDataComplete(state: PageState, list: List<CouponDataUsableBean>?) {
        // The return leaves onLoadDataComplete at the first selected bean. If the list is null or
        // has no selected bean, mSelectedBean keeps its previous value.
        list?.forEach { bean ->
            if (bean.selected == true) {
                mSelectedBean = bean
                return
            }
        }
    }

    override fun getTopBar(): ITopBar = mDatabind.topBar

    override fun layoutId(): Int = R.layout.activity_coupon_data_select

    inner class ProxyClick {
        fun selectCoupon() {
            mSelectedBean?.run {
                // The return after finish() skips the toast, so the toast runs only when
                // mSelectedBean is null.
                LiveDataBus.get().with("couponData").value = this
                finish()
                return
            }
            ToastUtil.showInMid("请选择流量券")
        }
    }
}
