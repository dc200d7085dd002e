/*
 * Drives the whole app through an AppHost: loggedIn and bindCard give a signed-in host with a card
 * bound, tap and find act on views by id name or by text, and current is the activity in front.
 * The single test walks the Mine tab from top to bottom. It loads the card config so the tiles
 * exist, checks the banner, saves the WeChat-Work picture into an empty album, and opens each
 * entry and comes back. It then unbinds the card and checks that the banner now sends the user to
 * bind one.
 */
package com.talmefen.app.personal

import android.provider.MediaStore
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.host.Album
import com.talmefen.app.host.AppHost
import com.talmefen.app.host.bindCard
import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Mine tab with a bound card: activity banner, WeChat-Work picture, real-name and second-auth entries, shortcuts, unbinding. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    /** The tiles from the server's my-centre config, loaded as the tab's refresh does. */
    private fun AppHost.mineTiles(): AppHost {
        tap("navigation_mine")
        // single() fails if there is no PersonalFragment attached, or more than one.
        val fragment = (current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PersonalFragment>().single()
        // The config is queried directly with the stored real-name ICCID and AppData.deviceCard(),
        // because the tiles tapped later exist only after this call's result arrives.
        fragment.mViewModel.queryCardConfig(AppData.getInstance().realNameIccid, AppData.getInstance().deviceCard())
        // settle lets the request and its UI updates finish before any tile is looked up.
        settle()
        return this
    }

    /**
     * Each entry is opened, its activity's simple class name is checked with the screen dump as
     * the failure message, and back() returns to the Mine tab so the next tap finds its tile.
     */
    private fun AppHost.opens(tile: String, page: String) {
        tap(tile)
        assertEquals(screen(), page, current!!.javaClass.simpleName)
        back()
    }

    @Test
    fun entriesShortcutsAndCardUnbind() {
        val host = loggedIn("13800000024").bindCard("89860012345678900033")
        host.tap("tv_cancel") // the home page's real-name pop-up
        host.mineTiles()
        // the served banner (wider than tall), not the square placeholder
        val banner = (host.find("personal_fragment_act_img") as ImageView).drawable
        // A banner wider than it is tall is told apart from a square image only by the intrinsic
        // sizes of its drawable.
        assertTrue(host.screen(), banner.intrinsicWidth > banner.intrinsicHeight)
        // Registering Album under MediaStore's authority makes the save write into this provider,
        // which starts with no rows, so the query below can count what was saved.
        Robolectric.setupContentProvider(Album::class.java, MediaStore.AUTHORITY) // the phone's album, empty
        host.tap("wechat_work_wrapper")
        host.tap("wechat_work_dialog_save")
        host.settle()
        assertEquals("图片已下载至相册", ShadowToast.getTextOfLatestToast())
        // Exactly one image row is expected, and that row can only come from the save tapped
        // above.
        assertEquals(1, RuntimeEnvironment.getApplication().contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.count)
        host.opens("实名认证", "RealNameAuthActivity")
        // This entry shows a toast instead of opening a page, so it is tapped directly rather than
        // through opens().
        host.tap("无线认证")
        assertEquals("暂时无需认证", ShadowToast.getTextOfLatestToast())
        host.opens("投诉反馈", "ComplaintsAndFeedbackActivity")
        host.opens("我的邀请", "MyInvitationActivity")
        host.opens("物流查询", "LogisticsActivity")
        host.opens("更换手机号", "ChangePhoneActivity")
        host.opens("流量订购记录", "TrafficBuyRecordActivity")
        host.opens("我的消息", "MessageActivity")
        // Online service switches the bottom navigation to the kf tab instead of starting an
        // activity, so the selected item is checked.
        host.tap("在线客服")
        assertEquals(R.id.navigation_kf, (host.find("main_bottom_view") as BottomNavigationView).selectedItemId)

        // The kf tab is showing now, so the Mine tab is selected again before unbinding.
        host.tap("navigation_mine")
        host.tap("解绑")
        // tv_sure confirms the unbind dialog.
        host.tap("tv_sure")
        // With no card bound, tapping the banner gives a toast and opens BindCardActivity instead
        // of the activity page.
        host.tap("personal_fragment_act_img")
        assertEquals("请先绑定卡片", ShadowToast.getTextOfLatestToast())
        assertEquals("BindCardActivity", host.current!!.javaClass.simpleName)
    }
}
