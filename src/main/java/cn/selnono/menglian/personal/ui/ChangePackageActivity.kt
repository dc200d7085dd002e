/*
 * Lists the packages the current line can switch to, remembers the one the user picks, asks for
 * confirmation in a dialog and then submits the change. loadData requests the list for AppData's
 * lId, and its observer fills the adapter and shows the current package name and price. Once the
 * confirm button passes its empty check, the dialog listener calls changePackage. The result
 * observer then forwards the result to ChangePackageSuccessActivity under the key "result" and
 * closes this page.
 */
package cn.selnono.menglian.personal.ui

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.selnono.menglian.R
import cn.selnono.menglian.base.ext.initClose
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.databinding.ActivityChangePackageBinding
import cn.selnono.menglian.personal.dialog.SureChangeDialog
import cn.selnono.menglian.personal.viewmodel.ChangePackageViewModel
import cn.selnono.menglian.promotion.adapter.ChangeListAdapter

import util.ActivityNavigator
import util.ToastUtil

class ChangePackageActivity : BaseActivity<ChangePackageViewModel, ActivityChangePackageBinding>() {

    // 二次确认改套餐的弹窗
    private val sureChangeDialog by lazy {
        SureChangeDialog(this)
    }

    private val packageListAdapter by lazy {
        ChangeListAdapter().apply {

        }
    }

    /**
     * Starts empty so the confirm button refuses until a row is chosen. The adapter's select
     * action overwrites it with that row's agentPackageId, which may be null.
     */
    private var selectedPackageId: String? = ""

    override fun observeData() {
        super.observeData()
        // Finishing right after navigating means pressing Back on the success page does not return
        // to this list.
        viewModel.getChangePackageResult().observe(binding.lifecycleOwner!!, {
            val bundle = Bundle()
            bundle.putSerializable("result", it)
            ActivityNavigator.navigate(
                this
                , bundle, ChangePackageSuccessActivity()::class.java
            )
            finish()
        })
        viewModel.getChangePackageBeanNew().observe(binding.lifecycleOwner!!, {
            packageListAdapter.V(it.changePackageList)
            findViewById<TextView>(R.id.package_now).text = it.inUserPackageName
            // The price is shown with a yuan suffix, so 39 becomes "39元".
            findViewById<TextView>(R.id.package_money).text = "${it.inUserPackagePrice}元"
        })
    }

    override fun loadData() {
        super.loadData()
        viewModel.getChangePackageV3(AppData.getLazyInstance().lId)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.listener = ChangePackageConfirmHandler()
        findViewById<Toolbar>(R.id.toolbar).run {
            initClose(
                "更换套餐"
                , titleColor = "#ffffff"
                , backIcon = R.drawable.ic_page_close_back_white, backgroundColor = R.color.white_ffffff_100
            ) { finish() }
        }
        findViewById<RecyclerView>(R.id.order_grid).run {
            layoutManager = LinearLayoutManager(this@ChangePackageActivity)
            adapter = packageListAdapter
        }

        packageListAdapter.setSelectAction {
            selectedPackageId = it.agentPackageId
        }
        sureChangeDialog.setSelectListener {
            // The dialog reports "cancel" for its cancel choice, and any other value counts as a
            // confirm. On confirm the dialog is not dismissed here; only the request is sent.
            if (it == "cancel") {
                sureChangeDialog.dismiss()
            } else {
                // 更改套餐
                selectedPackageId?.let { packageId ->
                    viewModel.changePackage(AppData.getLazyInstance().lId, packageId)
                }
            }
        }
    }

    inner class ChangePackageConfirmHandler {
        fun onConfirmClick() {
            // TextUtils.isEmpty covers both the initial "" and a null agentPackageId, so either
            // case shows the toast instead of the dialog.
            if (!TextUtils.isEmpty(selectedPackageId)) {
                sureChangeDialog.show()
            } else {
                ToastUtil.showToast(this@ChangePackageActivity, "请选择要更改的套餐")
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_change_package
    }

}
