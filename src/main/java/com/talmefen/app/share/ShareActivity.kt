/*
 * Shows a share page that reads an optional "id" extra, shows or hides the reward section, and
 * asks ShareViewModel for share content. It observes page states to drive a loading dialog, fill
 * the rule and reward texts, and store the title, description and link. A tap on share, routed
 * through ProxyClick bound to the layout, passes those stored values into a lazily built
 * ShareDialog. initData relies on mId having already been read in initView.
 */
package com.talmefen.app.share

import android.os.Bundle
import android.text.TextUtils
import android.content.Intent
import android.view.View

import com.talmefen.app.R
import com.talmefen.app.base.ui.StatusBarUiConfig
import com.talmefen.app.base.ui.StatusBarUiState
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityShareBinding
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.widget.topbar.ITopBar
import com.umeng.socialize.UMShareAPI
import com.milarix.basemvvm.base.uistate.PageState

class ShareActivity : MviBaseActivity<ShareViewModel, ActivityShareBinding>() {

    /**
     * Stays empty when the intent carries no "id". That emptiness both shows the reward section
     * and makes the view model request type "1".
     */
    private var mId = ""
    private var mShareTitle = ""
    private var mShareContent = ""
    private var mShareLink = ""

    /**
     * Built on the first share tap, so one dialog instance is reused and keeps its last link,
     * title and description.
     */
    private val shareDialog by lazy {
        ShareDialog(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.click = ProxyClick()

        mId = intent.getStringExtra("id") ?: ""
        setUi()
    }

    private fun setUi() {
        // Example: launched without an "id" extra, mId is "", so the reward amount view stays
        // visible; with any id it is gone.
        if (TextUtils.isEmpty(mId)) {
            mDatabind.activityShareMoneyAdj.visibility = View.VISIBLE
        } else {
            mDatabind.activityShareMoneyAdj.visibility = View.GONE
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getShareContent(mId)
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.shareContentUiState.observe(this) {
            when (it.pageState) {

                PageState.LOADING -> {
                    showLoadingDialog()
                }

                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    val bean = it.bean

                    // A SUCCESS state with a null bean changes nothing, so the share fields keep
                    // their earlier values, which are empty until loaded. A null title, explain or
                    // link becomes "".
                    bean?.apply {
                        mDatabind.activityShareRule.text = promotionPopupRule

                        mDatabind.activityShareMoneyValue.text = rewardAmount

                        mShareTitle = promotionTitle ?: ""
                        mShareContent = promotionExplain ?: ""
                        mShareLink = promotionLink ?: ""
                    }
                }

                PageState.EMPTY -> {
                    closeLoadingDialog()

                    ToastUtil.showInMid("数据为空")
                }

                PageState.ERROR -> {
                    closeLoadingDialog()

                    // The message comes from the error info that the view model stores on
                    // PageState.ERROR just before it posts that state.
                    ToastUtil.showInMid(it.pageState.errorInfo.msg)
                }
                else -> {

                }
            }
        }
    }

    override fun configStatusBarUi(): StatusBarUiConfig {
        return StatusBarUiConfig(
            modeOneState = StatusBarUiState.APP_COLOR,
            modeTwoState = StatusBarUiState.IMMERSIVE,
            modeThreeState = StatusBarUiState.WHITE,
            modeFourState = StatusBarUiState.APP_COLOR
        )
    }

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }

    override fun layoutId(): Int {
        return R.layout.activity_share
    }

    /**
     * Reaches the layout through data binding. share reads the fields at tap time, so a tap before
     * content loads passes empty strings, and the dialog's link check then blocks the WeChat
     * shares.
     */
    inner class ProxyClick {
        fun share() {
            val title = mShareTitle
            val content = mShareContent
            val link = mShareLink

            shareDialog.setLink(link).setTitle(title).setDescription(content).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results from the share platform's screens to the share SDK.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the share SDK resources held for this activity.
        UMShareAPI.get(this).release()
    }
}
