/*
 * Binds a card whose home pop-up asks for supplemental identity details and checks that its QR
 * code is a rendered bitmap. It then taps the two buttons in the order the pop-up requires.
 */
package com.talmefen.app.home.dialog

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Supplemental admission shows its QR code; once supplemented and confirmed, home no longer asks. */
@RunWith(RobolectricTestRunner::class)
class SupplementalAdmissionPopupTest {

    @After
    fun leave() = closeHome()

    @Test
    fun supplementThenConfirmEndsThePrompt() {
        // the stand-in's card carrying the supplemental admission pop-up (type 24)
        val host = homeWithPopups("13800000081", "89860012345678930024")
        assertTrue(host.seen, host.seen.contains("请补录您的身份信息"))
        assertTrue(host.seen, (host.find("qr_code") as ImageView).drawable is BitmapDrawable)
        // Confirming before supplementing is refused with a toast, and the pop-up stays up.
        host.tap("tv_left")
        assertEquals(host.seen, "请先进行补录", ShadowToast.getTextOfLatestToast())
        host.tap("tv_right")
        host.tap("tv_left")
        // After the confirm, home loads its pop-ups again. The prompt must be gone, and the user
        // must still be on MainActivity.
        host.settle(3000)
        assertFalse(host.seen, host.seen.contains("请补录您的身份信息"))
        assertEquals("MainActivity", host.page)
    }
}
