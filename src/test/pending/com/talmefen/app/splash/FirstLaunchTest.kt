package com.talmefen.app.splash

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.talmefen.app.R
import com.talmefen.app.StartTestSupport.server
import com.talmefen.app.StartTestSupport.waitFor
import com.talmefen.app.login.ui.LoginActivity
import com.talmefen.app.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** First launch: the terms show; agreeing opens the guide, whose last page opens login. */
@RunWith(RobolectricTestRunner::class)
class FirstLaunchTest {

    @Before
    fun setUp() {
        server()
        CacheUtil.termsAgreement = false
    }

    @Test
    fun termsThenGuideThenLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor("the terms") { splash.findViewById<View>(R.id.first_layout)!!.visibility == View.VISIBLE }

        splash.findViewById<CheckBox>(R.id.rb_agree)!!.isChecked = true
        splash.findViewById<View>(R.id.tv_agree)!!.performClick()
        val guideIntent = shadowOf(splash).nextStartedActivity
        assertEquals(GuideActivity::class.java.name, guideIntent.component!!.className)

        val guide = Robolectric.buildActivity(GuideActivity::class.java, guideIntent).setup().get()
        val pager = guide.findViewById<ViewPager2>(R.id.vp_guide)!!
        pager.setCurrentItem(2, false)
        waitFor("the last guide page") {
            (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2) != null
        }
        val lastPage = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView
        lastPage.findViewById<View>(R.id.tv_start)!!.performClick()

        assertEquals(LoginActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        assertTrue(CacheUtil.termsAgreement)
        assertTrue(guide.isFinishing)
    }
}
