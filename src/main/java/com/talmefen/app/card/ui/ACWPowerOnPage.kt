/*
 * Shows power-on instructions while a card is being written, then lets the user continue. On load
 * it requests the instruction info and starts a card write for the ICCID in AppData. Three
 * view-model states then drive the screen: the info state fills the texts and picture, the write
 * state sets the look of the next button and the loading dialog, and the save state closes the
 * page. A tap on next reads the write state and either ignores the tap, retries the write,
 * finishes the page or saves.
 */
package com.talmefen.app.card.ui

import android.os.Bundle
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.card.vm.ACWPowerOnVm
import com.talmefen.app.databinding.PageAcwPowerOnBinding
import com.talmefen.app.utils.GlideUtils
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.widget.topbar.ITopBar
import com.milarix.basemvvm.base.uistate.PageState

class ACWPowerOnPage :
    MviBaseActivity<ACWPowerOnVm, PageAcwPowerOnBinding>() {

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }

    /**
     * Stops repeated taps from starting a second retry while the write state is still ERROR; it is
     * set when a retry starts and cleared when a write reports ERROR again.
     */
    private var writeRetryPending = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.click = ProxyClick()
    }

    override fun initData() {
        super.initData()
        mViewModel.getInfo()
        // The write is requested right away, not after the info arrives, so the state of the
        // button does not depend on the info request.
        mViewModel.writeCard(this, AppData.instance.realNameIccid)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.infoUiState.observe(this) { uiState ->
            if (uiState.pageState == PageState.SUCCESS) {
                uiState.bean?.let {
                    mDatabind.topContent.text = it.operateStepPromptText
                    mDatabind.tipBottom.text = it.powerOnPromptText
                    GlideUtils.loadImage(
                        this,
                        it.promptPictureUrl,
                        mDatabind.imageGif
                    )
                }
            }
        }
        mViewModel.writtenCardUiState.observe(this) { uiState ->
            when (uiState) {
                PageState.LOADING -> {
                    // The translucent background marks the button as not yet usable; only SUCCESS
                    // switches it to the solid one.
                    mDatabind.nextStepBtn.setBackgroundResource(R.drawable.bg_app_color_trans_radius_5)
                    showLoadingDialog()
                }

                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    mDatabind.nextStepBtn.setBackgroundResource(R.drawable.bg_app_color_radius_5)
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    mDatabind.nextStepBtn.setBackgroundResource(R.drawable.bg_app_color_trans_radius_5)
                    // Clearing the flag here lets the next tap start another retry after this
                    // failure.
                    writeRetryPending = false
                    ToastUtil.showInMid(uiState.errorInfo.msg)
                }

                else -> {
                    closeLoadingDialog()
                    mDatabind.nextStepBtn.setBackgroundResource(R.drawable.bg_app_color_trans_radius_5)
                }
            }
        }
        mViewModel.saveUiState.observe(this) { uiState ->
            when (uiState) {
                PageState.LOADING -> {
                    showLoadingDialog()
                }

                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    // A successful save closes the page, while an error keeps it open so the user
                    // can tap next again.
                    finish()
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(uiState.errorInfo.msg)
                }

                else -> {
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.page_acw_power_on
    }

    inner class ProxyClick {

        fun nextStep() {
            // A tap before any write state exists does nothing.
            val uiState = mViewModel.writtenCardUiState.value ?: return
            when (uiState) {
                // Taps are ignored while a write is running or after it has reported EMPTY.
                PageState.LOADING, PageState.EMPTY -> return
                PageState.ERROR -> {
                    if (writeRetryPending) return
                    writeRetryPending = true
                    // In ERROR a tap only retries the write, so the user must tap again after it
                    // succeeds to move on.
                    mViewModel.writeCard(this@ACWPowerOnPage, AppData.instance.realNameIccid)
                    return
                }
                else -> {
                }
            }
            // When mPreWrittenCardFlag is set, the page closes without saving; otherwise save runs
            // and the saveUiState observer finishes the page on success.
            if (mViewModel.mPreWrittenCardFlag) {
                finish()
            } else {
                mViewModel.save(AppData.instance.realNameIccid)
            }
        }
    }

    override fun loadingInterceptBack(): Boolean {
        return true
    }
}
