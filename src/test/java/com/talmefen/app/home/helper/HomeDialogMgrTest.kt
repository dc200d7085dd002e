/*
 * Exercises HomeDialogMgr directly on a bare activity. Each test passes a list of HomeDialogBean
 * to setData, starts the pop-ups with show or showDialogWhenClickBuy, and reads Robolectric's
 * latest dialog to see which one is up. Dismissing a dialog and idling the main looper lets the
 * manager move to its next queued entry. When no newer dialog appears, the queue has ended or was
 * cut short.
 */
package com.talmefen.app.home.helper

import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity
import com.talmefen.app.R
import com.talmefen.app.home.bean.HomeDialogBean
import com.talmefen.app.home.dialog.ImageTextDialog
import com.talmefen.app.home.dialog.PromptProDialog
import com.talmefen.app.home.dialog.RealNameDialog
import com.talmefen.app.home.manager.HomeDialogCheckManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import android.widget.TextView
import com.talmefen.app.personal.ui.ChangeFlowCardActivity

/** The home pop-up rules: which types show, in what order, and the once-per-text notice. */
@RunWith(RobolectricTestRunner::class)
class HomeDialogMgrTest {

    class HostActivity : AppCompatActivity() {
        /**
         * The app theme is set before super.onCreate so that dialogs inflated on this activity get
         * the app's styles.
         */
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    private lateinit var activity: HostActivity
    private lateinit var mgr: HomeDialogMgr
    /**
     * Counts runs of the callback passed to show or showDialogWhenClickBuy.
     */
    private var packageListOpened = 0

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        mgr = HomeDialogMgr(activity, HomeDialogCheckManager(), {}, {}, null, null, null, null)
    }

    /**
     * Returns the most recently created dialog even after it is dismissed, so isShowing tells
     * whether a newer one appeared.
     */
    private fun latest(): Dialog? = ShadowDialog.getLatestDialog()

    private fun dismissLatest() {
        latest()!!.dismiss()
        // Runs the work posted after a dismissal, which is where the next queued dialog would be
        // shown.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun popupsShowInListOrderAndUnknownTypesAreSkipped() {
        // Type 3 gives a RealNameDialog, type 6 is skipped, and type 2 gives an ImageTextDialog.
        mgr.setData(
            listOf(
                HomeDialogBean(popOperateType = "3"),
                HomeDialogBean(popOperateType = "6", popText = "unknown"),
                HomeDialogBean(popOperateType = "2", popText = "没有流量了"),
            )
        )
        mgr.show { packageListOpened++ }
        assertTrue(latest() is RealNameDialog)
        dismissLatest()
        assertTrue(latest() is ImageTextDialog)
        assertTrue(latest()!!.isShowing)
        dismissLatest()
        // The queue is used up: no third dialog, and the package list is not opened by itself.
        assertTrue(latest() is ImageTextDialog)
        assertFalse(latest()!!.isShowing)
        assertEquals(0, packageListOpened)
    }

    @Test
    fun noticeType99ShowsOncePerText() {
        mgr.setData(listOf(HomeDialogBean(popOperateType = "99", popText = "notice A")))
        mgr.show { }
        val first = latest()
        assertTrue(first is PromptProDialog && first.isShowing)
        dismissLatest()

        mgr.setData(listOf(HomeDialogBean(popOperateType = "99", popText = "notice A")))
        mgr.show { }
        // The text is the same as before, and the latest dialog is still the dismissed first one,
        // so nothing new was shown.
        assertFalse(latest()!!.isShowing)

        mgr.setData(listOf(HomeDialogBean(popOperateType = "99", popText = "notice B")))
        mgr.show { }
        assertTrue(latest()!!.isShowing)
    }

    @Test
    fun dismissAllClosesAPromptAndOpensNoQueuedPopup() {
        mgr.setData(
            listOf(
                HomeDialogBean(popOperateType = "99", popText = "notice C"),
                HomeDialogBean(popOperateType = "2", popText = "没有流量了"),
            )
        )
        mgr.show { }
        val prompt = latest()
        assertTrue(prompt is PromptProDialog && prompt.isShowing)
        // The queued type 2 entry must not open once the prompt is closed this way, so latest() is
        // still the prompt.
        mgr.dismissAllDialog()
        ShadowLooper.idleMainLooper()
        assertFalse(prompt!!.isShowing)
        assertTrue(latest() === prompt)
    }

    @Test
    fun buyOpensPackageListUnlessAPopupMustBeShownFirst() {
        mgr.setData(listOf(HomeDialogBean(popOperateType = "2", popText = "tip")))
        // With only type 2 queued nothing blocks, so the callback runs at once.
        mgr.showDialogWhenClickBuy { packageListOpened++ }
        assertEquals(1, packageListOpened)

        // Type 3 with ignorePopup false must be shown first, so the callback count stays at 1.
        mgr.setData(listOf(HomeDialogBean(popOperateType = "3", ignorePopup = false)))
        mgr.showDialogWhenClickBuy { packageListOpened++ }
        assertEquals(1, packageListOpened)
        assertTrue(latest() is RealNameDialog && latest()!!.isShowing)
    }

    @Test
    fun replaceMainCardPopupOpensTheCardChangePage() {
        mgr.setData(listOf(HomeDialogBean(popOperateType = "4", popText = "请更换主卡", popBtnName = "更换主卡")))
        mgr.show { }
        // Clicking the confirm button starts an activity; the shadow records the intent without
        // launching it.
        latest()!!.findViewById<TextView>(R.id.tv_sure)!!.performClick()
        assertEquals(
            ChangeFlowCardActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component?.className
        )
    }
}
