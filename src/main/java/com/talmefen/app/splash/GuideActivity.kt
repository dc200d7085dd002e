/*
 * Shows the onboarding pager and its page indicator. When the adapter reports a click, the
 * activity stores terms agreement, opens login and closes itself. If agreement was not stored
 * before, the click first runs UmengManager.initPush and BuglyManager.init.
 */
package com.talmefen.app.splash

import android.os.Bundle

import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.bugly.BuglyManager
import com.talmefen.app.common.EmptyViewModel
import com.talmefen.app.databinding.ActivityGuideBinding
import com.talmefen.app.login.ui.LoginActivity
import com.talmefen.app.push.UmengManager
import com.talmefen.app.splash.adapter.GuideAdapter
import com.talmefen.app.utils.CacheUtil
import com.talmefen.app.widget.topbar.ITopBar

class GuideActivity : MviBaseActivity<EmptyViewModel, ActivityGuideBinding>() {

    /**
     * Lazy, so the slogan string is read only after the activity has its resources.
     */
    private val guideAdapter by lazy {
        val app = getString(R.string.app_slogan)
        GuideAdapter(app)
    }
    override fun layoutId(): Int {
        return R.layout.activity_guide
    }

    override fun getTopBar(): ITopBar? {
        return null
    }

    override fun useImmersiveStatusBar(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vpGuide.adapter = guideAdapter
        // The indicator is given a fixed page count of 3, separate from the adapter.
        mDatabind.guideIndicator.setViewPager(mDatabind.vpGuide, 3)

        //点击回调: 跳转到登录页面
        guideAdapter.setClickBackCall(object : GuideAdapter.ClickBack {
            override fun onClick() {
                // This check runs before the flag is written, so SDK setup happens only on the tap
                // that first records agreement.
                if (!CacheUtil.termsAgreement) {
                    UmengManager.initPush()
                    BuglyManager.init()
                }
                CacheUtil.termsAgreement = true
                launchActivity(this@GuideActivity, LoginActivity::class.java)
                finish()
            }
        })
    }
}
