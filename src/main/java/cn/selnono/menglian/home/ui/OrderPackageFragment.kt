/*
 * Lets the user pick a package from a three-column grid and then sends them on to payment.
 * initView reads the "type" argument and loads either the current-period or the next-period list
 * through the view model. It also wires the adapter's selection callback, which copies the chosen
 * package into AppData and into this fragment's ids. The observers hand each loaded list to the
 * adapter and set the confirm button's background according to whether the list is empty.
 * PayHandler is bound to the layout and acts only after a selection has filled packageId.
 */
package cn.selnono.menglian.home.ui

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bus.EventBus
import cn.selnono.menglian.R
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.base.ui.BaseFragment
import cn.selnono.menglian.databinding.FragmentOrderPackageBinding
import cn.selnono.menglian.home.adapter.NewOrderPackageTitleAdapter
import cn.selnono.menglian.home.viewmodel.OrderPackageFragmentViewModel
import navigation.ActivityNavigator
import toast.ToastHelper

class OrderPackageFragment :
    BaseFragment<OrderPackageFragmentViewModel, FragmentOrderPackageBinding>() {

    /**
     * Built lazily on first access, which is in initView, so it exists before either list observer
     * can fire.
     */
    val orderPackageItemAdaptermonth: NewOrderPackageTitleAdapter by lazy {
        NewOrderPackageTitleAdapter(
            2131427572,
            2131427474,
            mutableListOf()
        )
    }

    /**
     * Both ids stay empty until the adapter's selectItem callback runs, and handlePayment treats
     * an empty packageId as nothing chosen.
     */
    var agentPackageId: String = ""
    var packageId: String = ""
    /**
     * Set only in initView from the arguments; the branches below expect "now", "next",
     * "fragment_now" or "fragment_next".
     */
    var type: String = ""
        private set

    companion object {
        /**
         * Keeps the type in the arguments bundle rather than a field, so initView can read it back
         * after the fragment is recreated.
         */
        fun newInstance(type: String): OrderPackageFragment {
            val arguments = Bundle()
            arguments.putString("type", type)
            val fragment = OrderPackageFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    inner class PayHandler {
        fun handlePayment() {
            if (!TextUtils.isEmpty(packageId)) {
                // Stores orderType before navigating, so the payment screens can read it from
                // AppData.
                updateOrderMode()

                // "fragment_" types stay on screen: the non-pre case only stores the id and posts
                // "2" to the go_navigation_data channel, and the host activity is not finished.
                if (type.contains("fragment")) {
                    if (AppData.instance.isPre()) {
                        val bundle = Bundle()
                        bundle.putString("agentPackageId", agentPackageId)
                        bundle.putString("packageId", packageId)
                        bundle.putBoolean("isreal", true)
                        ActivityNavigator.startWithBundle(mActivity, bundle, PreCardPayActivity::class.java)
                    } else {
                        AppData.instance.selectedAgentPackageId = agentPackageId
                        EventBus.getInstance().getChannel("go_navigation_data").value = "2"
                    }
                } else {
                    // Any other type opens a payment screen with isreal false, or PaymentActivity,
                    // and then always finishes the host activity.
                    if (AppData.instance.isPre()) {
                        val bundle = Bundle()
                        bundle.putString("agentPackageId", agentPackageId)
                        bundle.putString("packageId", packageId)
                        bundle.putBoolean("isreal", false)
                        ActivityNavigator.startWithBundle(mActivity, bundle, PreCardPayActivity::class.java)
                    } else {
                        AppData.instance.selectedAgentPackageId = agentPackageId
                        ActivityNavigator.start(mActivity, PaymentActivity::class.java)
                    }
                    mActivity.finish()
                }
            } else {
                // With no selection, only a toast is shown; nothing is stored and there is no
                // navigation.
                ToastHelper(mActivity, "请选择套餐").show()
            }
        }
    }

    // "1" orders for the current period, "2" for the next one.
    fun updateOrderMode() {
        // A type outside these four values leaves orderType as it was.
        when (type) {
            "now", "fragment_now" -> AppData.instance.orderType = "1"
            "next", "fragment_next" -> AppData.instance.orderType = "2"
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Uses the binding's lifecycleOwner, so that owner must be set before observeViewModel
        // runs, or the !! throws.
        mViewModel.thisPackageList.observe(mBinding.lifecycleOwner!!) { packages ->
            if (packages.isNotEmpty()) {
                orderPackageItemAdaptermonth.U(packages)
                requireView().findViewById<TextView>(R.id.sure_select)
                    .setBackgroundResource(2131165316)
            } else {
                requireView().findViewById<TextView>(R.id.sure_select)
                    .setBackgroundResource(2131165315)
            }
        }

        // Same handling as the current-period list; initView starts only one of the two loads, so
        // normally only one observer fires.
        mViewModel.nextPackageList.observe(mBinding.lifecycleOwner!!) { packages ->
            if (packages.isNotEmpty()) {
                orderPackageItemAdaptermonth.U(packages)
                requireView().findViewById<TextView>(R.id.sure_select)
                    .setBackgroundResource(2131165316)
            } else {
                requireView().findViewById<TextView>(R.id.sure_select)
                    .setBackgroundResource(2131165315)
            }
        }
    }

    override fun getLayoutId(): Int = 2131427456

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.setClick(PayHandler())
        // Clears any package id left in AppData by an earlier visit before a new choice is made.
        AppData.instance.selectedPackageId = ""

        // The type must be read first, because the when below picks which list to load from it.
        type = arguments?.get("type") as String
        when (type) {
            "now", "fragment_now" -> mViewModel.loadThisPackages(AppData.instance.cardNumber)
            "next", "fragment_next" -> mViewModel.loadNextPackages(AppData.instance.cardNumber)
        }

        requireView().findViewById<RecyclerView>(R.id.order_grid).layoutManager =
            GridLayoutManager(mActivity, 3)

        requireView().findViewById<RecyclerView>(R.id.order_grid).adapter = orderPackageItemAdaptermonth

        // selectItem stores the display fields, for example salePrice 30 becomes "30元"; billType
        // "3" gets one label and every other value gets the second.
        orderPackageItemAdaptermonth.apply {
            isSingleSelect = false
            selectItem = { bean, _ ->
                AppData.instance.selectedPackageId = bean.packageId.toString()
                AppData.instance.selectedPackageName = bean.agentPackageName.toString()
                AppData.instance.selectedPackagePrice = "${bean.salePrice}元"
                AppData.instance.selectedPackageType =
                    if (bean.billType.equals("3")) "加餐包" else "基础包"
                agentPackageId = bean.agentPackageId ?: ""
                packageId = bean.packageId ?: ""
            }
        }
    }
}
