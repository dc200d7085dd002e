/*
 * Shows a refreshable list of CouponBean items for one coupon status. BaseListFragment receives
 * the adapter, refresh layout, RecyclerView, item decoration and layout through the overrides
 * here. The status goes from getInstance into the fragment arguments. initView reads it back into
 * status, and setParamsToVm hands it to CouponDataListViewModel, so initView has to run before
 * setParamsToVm for the view model to see the real value.
 */
package com.talmefen.app.personal.ui

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.list.BaseListFragment
import com.talmefen.app.base.list.EndViewBaseAdapter
import com.talmefen.app.databinding.FragmentCouponDataListBinding
import com.talmefen.app.decoration.CommonItemDecoration
import com.talmefen.app.home.viewmodel.CouponDataListViewModel
import com.talmefen.app.personal.adapter.CouponDataListAdapter
import com.talmefen.app.personal.bean.CouponBean
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.ResourceUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class CouponDataListFragment :
    BaseListFragment<CouponDataListViewModel, FragmentCouponDataListBinding, CouponBean, BaseViewHolder>() {
    /**
     * Holds the status filter. It stays empty when no argument was given, and the view model then
     * receives that empty value.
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

    override fun configAdapter(): EndViewBaseAdapter<CouponBean, BaseViewHolder> {
        return CouponDataListAdapter(mActivity)
    }

    override fun configSmartRefreshLayout(): SmartRefreshLayout {
        return mDatabind.smartRefreshLayout
    }

    override fun configRecycleView(): RecyclerView {
        return mDatabind.rv
    }

    override fun getRvItemDecoration(): RecyclerView.ItemDecoration {
        return CommonItemDecoration(0, DisplayUtil.dpToPx(15), 0, 0)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_coupon_data_list
    }

    companion object {
        /**
         * The status is kept in the arguments Bundle rather than passed to a constructor, so it
         * survives when the system recreates the fragment. Calling with no argument stores an
         * empty string.
         */
        fun getInstance(status: String = ""): CouponDataListFragment {
            val instance = CouponDataListFragment()
            val bundle = Bundle().apply {
                putString("status", status)
            }
            instance.arguments = bundle
            return instance
        }
    }
}
