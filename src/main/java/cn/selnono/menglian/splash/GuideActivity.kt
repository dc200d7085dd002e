/*
 * Runs the introduction pager shown after the agreement screen. A GuideAdapter fills the
 * ViewPager2, and the indicator is bound to it with a count of 3. The adapter's click callback
 * ends onboarding: it records consent, opens the login screen and closes this activity.
 */
package cn.selnono.menglian.splash

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import cn.selnono.menglian.R
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.databinding.ActivityGuideBinding
import cn.selnono.menglian.login.ui.LoginActivity
import cn.selnono.menglian.push.UmengManager
import cn.selnono.menglian.splash.adapter.GuideAdapter
import cn.selnono.menglian.splash.viewmodel.GuideViewModel
import cn.selnono.menglian.widget.MyViewPagerIndicator
import navigation.ActivityNavigator
import util.PrivacyStore

class GuideActivity : BaseActivity<GuideViewModel, ActivityGuideBinding>() {
    private val guideAdapter: GuideAdapter by lazy { GuideAdapter() }
    override fun initView(bundle: Bundle?) {
        findViewById<ViewPager2>(R.id.vp_guide).adapter = guideAdapter
        findViewById<MyViewPagerIndicator>(R.id.guide_indicator).apply {
            setupWithViewPager(
                findViewById<ViewPager2>(R.id.vp_guide),
                3
            )
        }
        guideAdapter.listener = object : GuideAdapter.OnClickCallback {
            override fun onClick() {
                //友盟统计
                if (!PrivacyStore.isAgreed()) UmengManager.init()
                PrivacyStore.setAgreed(true)
                ActivityNavigator.startActivity(this@GuideActivity, LoginActivity::class.java)
                finish()
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_guide
    }
}
