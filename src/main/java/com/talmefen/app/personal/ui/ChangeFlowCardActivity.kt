/*
 * Replaces the user's old device card with a new one by sending the phone, new ICCID and old ICCID
 * to the view model's replaceCard. The fields are prefilled from AppData's shortIccid, the "iccid"
 * intent extra and AppData's mobile. If the replacement succeeds, home-screen refresh events are
 * posted and the screen closes. If the card was replaced but its follow-up detail lookup failed,
 * the replace button is swapped for a query button. queryCard then retries queryCardDetail with
 * the number kept in mNewCardNum, and cardDetailUiState closes the screen once that succeeds.
 */
package com.talmefen.app.personal.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityChangeFlowCardBinding
import com.talmefen.app.personal.viewmodel.ChangeFlowCardViewModel
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.utils.Utils
import com.talmefen.app.widget.CustomToast
import com.talmefen.app.widget.topbar.ITopBar
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus

class ChangeFlowCardActivity :
    MviBaseActivity<ChangeFlowCardViewModel, ActivityChangeFlowCardBinding>() {
    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }

    /**
     * Set only in changeFlow once the new-card field passes its empty check. queryCard does
     * nothing while it is null or empty.
     */
    private var mNewCardNum: String? = null

    private var mNewIccid = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.click = ProxyClick()
        mDatabind.viewmodel = mViewModel

        // A missing extra becomes an empty string, so initCardNumAndPhone leaves the new-card
        // field as it is.
        mNewIccid = intent.getStringExtra("iccid") ?: ""

        initCardNumAndPhone()
    }

    private fun initCardNumAndPhone() {

        if (!TextUtils.isEmpty(AppData.instance.shortIccid)) {
            mDatabind.oldIccid.setText(AppData.instance.shortIccid)
        }

        if (!TextUtils.isEmpty(mNewIccid)) {
            mDatabind.newIccid.setText(mNewIccid)
        }

        mDatabind.phone.setText(AppData.instance.mobile)
    }

    inner class ProxyClick {
        fun changeFlow() {
            if (TextUtils.isEmpty(mDatabind.oldIccid.text.toString())) {
                CustomToast(this@ChangeFlowCardActivity, "请输入原设备卡号").show()
                return
            }

            // The return inside apply leaves changeFlow itself, so an empty new-card field stops
            // the request and mNewCardNum stays unchanged.
            mDatabind.newIccid.text.toString().apply {
                if (TextUtils.isEmpty(this)) {
                    CustomToast(this@ChangeFlowCardActivity, "请输入新设备卡号").show()
                    return
                }
                mNewCardNum = this
            }

            // replaceCard is called only when Utils.isFastClick() returns true. All three values
            // are read again from the fields at that moment.
            Utils.isFastClick().apply {
                if (this) {
                    mViewModel.replaceCard(
                        mDatabind.phone.text.toString(),
                        mDatabind.newIccid.text.toString(),
                        mDatabind.oldIccid.text.toString()
                    )
                }
            }
        }

        fun queryCard() {
            if (TextUtils.isEmpty(mNewCardNum)) {
                return
            }
            mViewModel.queryCardDetail(
                mNewCardNum ?: ""
            )
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_change_flow_card
    }

    override fun createObserver() {
        super.createObserver()

        val mViewBack = mViewModel.replaceCardUiState
        mViewBack.observe(this) {
            when (it.pageState) {
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    // This case means the card was replaced but the detail lookup failed. The
                    // screen stays open with the replace button hidden and the retry query button
                    // shown.
                    if (it.needQueryCardDetail && !it.cardDetailResult) {
                        CustomToast(
                            this@ChangeFlowCardActivity,
                            "换卡成功，但查询卡信息失败，请点击重新查询卡信息按钮"
                        ).show()
                        mDatabind.replaceCard.visibility = View.GONE
                        mDatabind.queryCardButton.visibility = View.VISIBLE
                    } else {
                        ToastUtil.showInMid("换卡成功")
                        // Before finishing, 0 is posted to the "index" channel and "refresh" to
                        // "home", so listeners on those keys can update.
                        LiveDataBus.get()
                            .with("index", Int::class.java)
                            .value = 0
                        LiveDataBus.get().with("home").value = "refresh"
                        finish()
                    }
                }

                PageState.LOADING -> {
                    showLoadingDialog("换卡中...")
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    CustomToast(this, it.pageState.errorInfo.msg).show()
                }

                // An empty result only closes the dialog and shows no message.
                PageState.EMPTY -> {
                    closeLoadingDialog()
                }

                else -> {}
            }
        }

        // This LiveData carries the PageState itself, so errorInfo is read from it directly.
        // replaceCardUiState instead wraps its PageState in a larger state.
        mViewModel.cardDetailUiState.observe(this) {
            when (it) {
                PageState.LOADING -> {
                    showLoadingDialog("查询中...")
                }

                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    CustomToast(this, "查询成功").show()
                    LiveDataBus.get().with("home").value = "refresh"
                    finish()
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    CustomToast(this, it.errorInfo.msg).show()
                }

                PageState.EMPTY -> {
                    closeLoadingDialog()
                    CustomToast(this, "卡信息为空").show()
                }

                else -> {}

            }
        }
    }
}
