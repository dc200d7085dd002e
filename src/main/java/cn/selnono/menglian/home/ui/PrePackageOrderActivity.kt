/*
 * Shows the packages for the current ICCID in a three-column grid, lets the user pick one and then
 * moves on to payment. loadData asks the view model for the list, and observeData pushes each list
 * it emits into the adapter. When an item is picked, the adapter's selectItem callback copies its
 * ids into this activity's fields and writes its name and a type label into AppData. PayNavigator,
 * bound to the layout as its handler, reads those fields and opens PreCardPayActivity only once
 * both ids are set.
 */
package cn.selnono.menglian.home.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.selnono.menglian.R
import cn.selnono.menglian.base.ext.initClose
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.databinding.ActivityPrePackageOrderBinding
import cn.selnono.menglian.home.adapter.NewOrderPackageTitleAdapter
import cn.selnono.menglian.home.bean.NewPackageBean
import cn.selnono.menglian.home.viewmodel.PrePackageOrderViewModel
import navigation.ActivityNavigator

class PrePackageOrderActivity :
    BaseActivity<PrePackageOrderViewModel, ActivityPrePackageOrderBinding>() {
    /**
     * Read from the "isreal" extra in initView, defaulting to false, and passed on unchanged to
     * the payment screen.
     */
    var isReal = false
    /**
     * Lazy, so the observer and the grid share one adapter, which starts empty until setNewData
     * fills it.
     */
    val newOrderPackageTitleAdapter: NewOrderPackageTitleAdapter by lazy {
        NewOrderPackageTitleAdapter(R.layout.item_order_package, 2131427474, ArrayList())
    }

    override fun observeData() {
        super.observeData()
        // Each emission replaces the adapter's whole data set rather than appending to it.
        viewModel.packageListLiveData.observe(binding.lifecycleOwner!!, {
            newOrderPackageTitleAdapter.setNewData(it)
        })

    }

    override fun getLayoutId() = R.layout.activity_pre_package_order
    override fun loadData() {
        super.loadData()
        // The list is requested for the ICCID held in AppData, and the result comes back through
        // packageListLiveData.
        viewModel?.loadPackageList(AppData.instance.iccid)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.handler = PayNavigator()
        isReal = intent.getBooleanExtra("isreal", false)
        findViewById<Toolbar>(R.id.toolbar).initClose(
            "订购流量套餐", "", "#ffffff",
            widgetsResource = R.color.color_main_color,
            backImgResurce = R.drawable.icon_back
        ) {
            finish()
        }

        val layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.order_grid).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.order_grid).adapter = newOrderPackageTitleAdapter


        newOrderPackageTitleAdapter.apply {
            singleSelect = false
            // The selected flag is not read, so each call overwrites the stored ids and AppData
            // fields with the touched bean's values.
            selectItem = { bean: NewPackageBean, selected: Boolean ->
                agentPackageId = bean.agentPackageId.toString()
                packageId = bean.packageId.toString()
                AppData.instance.agentPackageName = bean.agentPackageName.toString()
                AppData.instance.packageType =
                    when (bean.billType.startsWith("3")) {
                        true -> "加餐包"
                        false -> "基础包"
                    }

            }
        }
    }

    inner class PayNavigator() {
        fun jumpToPay() {
            // Both ids start as "", so tapping before any item has been picked does nothing.
            if (!TextUtils.isEmpty(packageId) && !TextUtils.isEmpty(
                    agentPackageId
                )
            ) {
                val bundle = Bundle()
                bundle.putString("agentPackageId", agentPackageId)
                bundle.putString("packageId", packageId)
                bundle.putBoolean("isreal", isReal)
                ActivityNavigator.startActivity(
                    this@PrePackageOrderActivity,
                    bundle,
                    PreCardPayActivity::class.java
                )
                // This screen is closed after starting payment, so going back from payment does
                // not return here.
                finish()
            }
        }
    }

    /**
     * Set by the selectItem callback and read by PayNavigator; an empty string means nothing has
     * been picked yet.
     */
    var agentPackageId = ""
    var packageId = ""
}
