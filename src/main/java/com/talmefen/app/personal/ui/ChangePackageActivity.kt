/*
 * Lets the user switch the current package for the stored real-name ICCID. initData asks the view
 * model for the switch options, and the list observer fills the adapter plus the current package
 * name and price. Tapping a row makes it the only selected bean and stores its agentPackageId. The
 * bound change button opens the confirm dialog only when an id is stored. Confirming calls
 * changePackage with that ICCID and id, and a successful result opens ChangePackageSuccessActivity
 * and closes this screen.
 */
package com.talmefen.app.personal.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.ext.showToast
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityChangePackageBinding
import com.talmefen.app.decoration.CommonItemDecoration
import com.talmefen.app.personal.dialog.SureChangeDialog
import com.talmefen.app.personal.viewmodel.ChangePackageViewModel
import com.talmefen.app.promotion.adapter.ChangeListAdapter
import com.talmefen.app.promotion.bean.PromotionPackageBean
import com.talmefen.app.push.UmengClickManager
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.widget.topbar.ITopBar
import com.milarix.basemvvm.base.uistate.PageState

/**
 * @description 改套餐界面
 *
 */
class ChangePackageActivity :
    MviBaseActivity<ChangePackageViewModel, ActivityChangePackageBinding>() {

    /**
     * Lazy, so it is built on first access, which is in initView where its select callback is
     * wired.
     */
    val sureChangeDialog: SureChangeDialog by lazy {
        SureChangeDialog(
            this
        )
    }

    private val packageListAdapter: ChangeListAdapter by lazy { ChangeListAdapter() }

    /**
     * Id of the chosen package. It starts empty, which ProxyClick treats as nothing chosen. Each
     * new selection overwrites it, possibly with null if the bean carries none.
     */
    var agentPackageId: String? = ""

    override fun layoutId(): Int {
        return R.layout.activity_change_package
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.click = ProxyClick()

        mDatabind.orderGrid.let { grid ->
            grid.layoutManager = LinearLayoutManager(this)
            val topOffset = DisplayUtil.dpToPx(10)
            grid.addItemDecoration(CommonItemDecoration(0, topOffset, 0, 0))
            grid.adapter = packageListAdapter
        }
        // Tapping the row already checked changes nothing. Otherwise the old flag is cleared
        // first, so at most one bean stays selected. Example: row 2 is checked and the user taps
        // row 0, so row 2 becomes false, row 0 becomes true and the stored id comes from row 0.
        packageListAdapter.setOnItemClickListener { adapter, view, position ->
            val checkedIndex = packageListAdapter.getCheckedIndex()
            if (position != checkedIndex) {
                // A negative index means no row was checked yet, so there is nothing to clear.
                if (checkedIndex >= 0) {
                    (packageListAdapter.data[checkedIndex] as PromotionPackageBean).selectItem =
                        (false)
                }
                (packageListAdapter.data[position] as PromotionPackageBean).selectItem =
                    (true)
                // Redraws the whole list so that both the cleared row and the newly set row
                // update.
                adapter.notifyDataSetChanged()
                agentPackageId =
                    (packageListAdapter.data[position] as PromotionPackageBean).agentPackageId
            }
        }

        // Any value other than "cancel" counts as a confirm. The request goes out only when an id
        // is held, and this branch does not dismiss the dialog.
        sureChangeDialog.setOnItemSelectClick {
            if (it == "cancel") {
                sureChangeDialog.dismiss()
            } else {
                agentPackageId?.let {
                    mViewModel.changePackage(
                        AppData.getInstance().realNameIccid,
                        it
                    )
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getChangePackageV3(AppData.getInstance().realNameIccid)
    }

    override fun createObserver() {
        super.createObserver()
        // The bundle key "result" must match the key ChangePackageSuccessActivity reads. finish
        // removes this screen so that back does not return to it. A success without a bean does
        // nothing.
        mViewModel.changePackageResultUiState.observe(this) {
            when (it.pageState) {
                PageState.SUCCESS -> {
                    it.bean?.let { bean ->
                        val bundle = Bundle()
                        bundle.putSerializable(
                            "result",
                            bean
                        )
                        launchActivity(
                            bundle,
                            ChangePackageSuccessActivity::class.java
                        )
                        finish()
                    }
                }

                PageState.ERROR -> {
                    ToastUtil.showInMid(it.pageState.errorInfo.msg)
                }

                else -> {
                }
            }
        }

        // LOADING shows the dialog, and each other handled state closes it. Unlisted states are
        // ignored.
        mViewModel.changePackageUiState.observe(this) {
            when (it.pageState) {
                PageState.LOADING -> {
                    showLoadingDialog()
                }

                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    it.bean?.let { bean ->
                        packageListAdapter.setList(bean.changePackageList)
                        mDatabind.packageNow.text = bean.inUserPackageName
                        // The price is shown with the yuan unit appended.
                        mDatabind.packageMoney.text = "${bean.inUserPackagePrice}元"
                    }
                }

                PageState.EMPTY -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(getString(R.string.app_main_empty_data))
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(it.pageState.errorInfo.msg)
                }

                else -> {
                }
            }
        }
    }

    /**
     * Inner so it can read agentPackageId and the dialog. The layout reaches it through the
     * binding set in initView.
     */
    inner class ProxyClick() {
        /**改套餐，打开确认弹窗 */
        fun changePackage() {
            if (!TextUtils.isEmpty(agentPackageId)) {
                UmengClickManager.event(this@ChangePackageActivity, "norranex_change_package")
                sureChangeDialog.show()
            } else {
                this@ChangePackageActivity.showToast("请选择要更改的套餐")
            }
        }
    }

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }
}
