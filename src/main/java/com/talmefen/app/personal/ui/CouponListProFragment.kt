/*
 * Shows the same coupon list as CouponListFragment, but tapping use on a usable coupon opens
 * OrderPackageNewActivity directly. CouponDetailActivity uses it for its four status tabs.
 * BaseListFragment drives loading and refresh with the adapter, refresh layout and RecyclerView
 * supplied here. The status goes from getInstance into the arguments, into status in initView, and
 * on to CouponListViewModel in setParamsToVm, so the view model gets the real value only if
 * initView ran first.
 */
package com.talmefen.app.personal.ui

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.list.BaseListFragment
import com.talmefen.app.base.list.EndViewBaseAdapter
import com.talmefen.app.databinding.FragmentCouponListProBinding
import com.talmefen.app.decoration.CommonItemDecoration
import com.talmefen.app.home.viewmodel.CouponListViewModel
import com.talmefen.app.personal.adapter.PreCardDetailCouponListAdapter
import com.talmefen.app.personal.bean.CouponBean
import com.talmefen.app.promotion.ui.OrderPackageNewActivity
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.ResourceUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class CouponListProFragment :
    BaseListFragment<CouponListViewModel, FragmentCouponListProBinding, CouponBean, BaseViewHolder>() {
    /**
     * Empty when the fragment is created without a status. CouponDetailActivity passes "1" to "4".
     */
    var status = ""
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        status = arguments?.getString("status") ?: ""
    }

    override fun setParamsToVm() {
        super.setParamsToVm()
        mViewModel.setStatus(status)
    }

    override fun getStatusLayoutManagerBgColor(): Int {
        return ResourceUtil.getColor(R.color.white)
    }

    override fun getRvItemDecoration(): RecyclerView.ItemDecoration {
        // Only the second argument is non-zero: 15 dp, converted to pixels by DisplayUtil.
        return CommonItemDecoration(0, DisplayUtil.dpToPx(15), 0, 0)
    }

    override fun configAdapter(): EndViewBaseAdapter<CouponBean, BaseViewHolder> {
        return PreCardDetailCouponListAdapter(mActivity).apply {
            setOnItemChildClickListener { adp, view, position ->
                when (view.id) {
                    R.id.tv_use -> {
                        val item = adp.data[position] as CouponBean
                        // Only status "1" leads anywhere. For any other status the tap is ignored.
                        // The row is cast to CouponBean because adp arrives without its item type.
                        if (item.status == "1") {
                            //去使用
                            launchActivity(mActivity, OrderPackageNewActivity().javaClass)
                        }
                    }
                }
            }
        }
    }

    override fun configSmartRefreshLayout(): SmartRefreshLayout {
        return mDatabind.smartRefreshLayout
    }

    override fun configRecycleView(): RecyclerView {
        return mDatabind.rv
    }

    override fun layoutId(): Int {
        return R.layout.fragment_coupon_list_pro
    }

    companion object {
        fun getInstance(status: String = ""): CouponListProFragment {
            val instance = CouponListProFragment()
            val bundle = Bundle().apply {
                putString("status", status)
            }
            instance.arguments = bundle
            return instance
        }
    }
}
