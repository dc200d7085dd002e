/*
 * Shows a paged list of coupons filtered by a status string passed in through newInstance's
 * arguments. loadData and pull-to-refresh request with a first argument of true, while the
 * adapter's next-page callback requests with false. Every result from couponList goes to
 * bindListDataAlt together with the adapter, the SwipeRecyclerView and the refresh layout. Tapping
 * a coupon leads toward OrderPackageNewActivity.
 */
package cn.selnono.menglian.personal.ui

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.selnono.menglian.R
import cn.selnono.menglian.base.ext.bindListDataAlt
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.base.ui.BaseFragment
import cn.selnono.menglian.databinding.FragmentCouponListBinding
import cn.selnono.menglian.home.viewmodel.CouponListViewModel
import cn.selnono.menglian.personal.adapter.PreCardDetailCouponListAdapter
import cn.selnono.menglian.promotion.ui.OrderPackageNewActivity

import com.yanzhenjie.recyclerview.SwipeRecyclerView

import s.a

class CouponListFragment : BaseFragment<CouponListViewModel, FragmentCouponListBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    inner class StateListener

    private val preCardDetailCouponListAdapter: PreCardDetailCouponListAdapter by lazy { PreCardDetailCouponListAdapter() }

    /**
     * Filter sent with every coupon request. It is read from arguments in initView and is empty
     * when there is no "status" argument.
     */
    private var status = ""

    override fun getLayoutId()= R.layout.fragment_coupon_list

    companion object {
        /**
         * Stores status in the fragment arguments, so it is kept when the fragment is recreated
         * and read back in initView.
         */
        fun newInstance(status: String) = CouponListFragment().apply {
            arguments = Bundle().apply {
                putString("status",status)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setListener(StateListener())

        status = arguments?.getString("status") ?: ""
        requireView().findViewById<com.yanzhenjie.recyclerview.SwipeRecyclerView>(R.id.coupon_list).run {
            layoutManager = LinearLayoutManager(activity)
            setAdapter(preCardDetailCouponListAdapter)

            preCardDetailCouponListAdapter.R(2131427443)

            //加载下一页
            preCardDetailCouponListAdapter.y()?.y {
                // Same iccid and status as the other requests, but with false as the first
                // argument.
                viewModel.getCouponListByState(false, AppData.instance.iccid, status)
            }

            preCardDetailCouponListAdapter.setOnCouponClick {
                a.b(mActivity, OrderPackageNewActivity::class.java)
            }
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener(this)

    }

    override fun loadData() {
        super.loadData()
        viewModel.getCouponListByState(true, AppData.instance.iccid, status)
    }

    override fun observeData() {
        super.observeData()
        viewModel.couponList.observe(viewLifecycleOwner){
            it.bindListDataAlt(preCardDetailCouponListAdapter,requireView().findViewById(R.id.coupon_list), requireView().findViewById(
                R.id.swipe_refresh))
        }
    }

    override fun onRefresh() {
        // The spinner is stopped at once rather than when data arrives. The refresh then requests
        // with true, the same as loadData.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
        viewModel.getCouponListByState(true, AppData.instance.iccid, status)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
