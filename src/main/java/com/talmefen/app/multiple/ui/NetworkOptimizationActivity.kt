/*
 * Lists cards in a RecyclerView and lets the user switch which card is used for mobile data.
 * Tapping an item's switch icon opens a confirmation dialog that carries a
 * MasterSlaveCardSwitchParam. Confirming hands that param to the view model's switch_ call. The
 * activity then follows switchUiState: loading shows a spinner, success or empty shows a prompt
 * that finishes the activity when dismissed, and error shows a toast. When launched with the
 * "need" extra, a completed switch also posts "refresh" on the "home" LiveDataBus channel.
 */
package com.talmefen.app.multiple.ui

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.list.SimpleBaseListActivity
import com.talmefen.app.databinding.ActivityNetworkOptimizationBinding
import com.talmefen.app.decoration.CommonItemDecoration
import com.talmefen.app.home.dialog.PromptProDialog
import com.talmefen.app.home.dialog.TextProDialogWithParam
import com.talmefen.app.multiple.adapter.NetworkOptimizationAdapter
import com.talmefen.app.multiple.bean.MasterSlaveCardSwitchParam
import com.talmefen.app.multiple.bean.NetworkOptimizationBean
import com.talmefen.app.multiple.viewmodel.NetworkOptimizationVm
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.widget.topbar.ITopBar
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus

class NetworkOptimizationActivity :
    SimpleBaseListActivity<NetworkOptimizationVm, ActivityNetworkOptimizationBinding, NetworkOptimizationBean, BaseViewHolder>() {

    /**
     * Read once from the launching intent's "need" extra and false when the extra is absent. It
     * decides whether a completed switch notifies the home page.
     */
    private var mNeedRefreshHomePage = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mNeedRefreshHomePage = intent.getBooleanExtra("need", false)
    }

    override fun configRecycleView(): RecyclerView {
        return mDatabind.networkOptimizationPageRv
    }

    override fun configAdapter(): BaseQuickAdapter<NetworkOptimizationBean, BaseViewHolder> {
        return NetworkOptimizationAdapter().apply {
            // Only clicks on the switch icon act. Any other child view registered for clicks is
            // ignored.
            setOnItemChildClickListener { _, view, i ->
                if (view.id == R.id.network_optimization_adapter_switch_iv) {
                    // A null iccid on the tapped item becomes an empty string, so the param is
                    // always built.
                    val iccid = this.data[i].iccid ?: ""
                    // Pairs usingIccid, or an empty string when it is null, with the tapped item's
                    // iccid.
                    val neededParam =
                        MasterSlaveCardSwitchParam(usingIccid ?: "", iccid)
                    mTextDialog
                        .setLeftText("取消")
                        .setRightText("确定")
                        .setTitleText("温馨提示")
                        .setContentText("确认切换此卡为上网卡？")
                        .setParam(neededParam)
                        .setLeftListener {
                            mTextDialog.dismiss()
                        }.setRightListener {
                            // The dialog is dismissed before the switch starts, so the loading
                            // dialog is not shown beneath it.
                            mTextDialog.dismiss()
                            switchImp(it)
                        }.show()
                }
            }
        }
    }

    /**
     * Built lazily on the first tap and reused afterwards. Each tap overwrites its texts, param
     * and listeners.
     */
    private val mTextDialog by lazy {
        TextProDialogWithParam<MasterSlaveCardSwitchParam>(this)
    }

    private fun switchImp(param: MasterSlaveCardSwitchParam?) {
        // A null param stops here with a toast, and no request reaches the view model.
        if (param == null) {
            ToastUtil.showInMid("参数为空")
            return
        }
        mViewModel.switch_(param)
    }

    private val mPromptDialog by lazy {
        PromptProDialog(this).apply {
            // Every SUCCESS or EMPTY outcome ends this screen once the user dismisses the prompt.
            setOnDismissListener {
                finish()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.switchUiState.observe(this) {
            when (it) {
                PageState.LOADING -> {
                    showLoadingDialog()
                }

                // Shows the message carried by the state. EMPTY follows the same path but shows
                // fixed text instead.
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    if (mNeedRefreshHomePage) {
                        LiveDataBus.get().with("home").setValue("refresh")
                    }
                    mPromptDialog
                        .setContent(it.message)
                        .setButtonStr("我已知晓")
                        .show()
                }

                // On error the activity stays open, so the user can tap the switch icon again.
                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(it.errorInfo.msg)
                }

                PageState.EMPTY -> {
                    closeLoadingDialog()
                    if (mNeedRefreshHomePage) {
                        LiveDataBus.get().with("home").setValue("refresh")
                    }
                    mPromptDialog
                        .setContent("切换成功")
                        .setButtonStr("我已知晓")
                        .show()
                }

                else -> {}
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_network_optimization
    }

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }

    override fun getRvItemDecoration(): RecyclerView.ItemDecoration {
        // Only the second argument is non-zero. It is 15 dp converted to pixels for the current
        // display density.
        return CommonItemDecoration(0, DisplayUtil.dpToPx(15), 0, 0)
    }
}
