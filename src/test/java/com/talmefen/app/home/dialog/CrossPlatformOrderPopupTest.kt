/*
 * Binds a card whose home pop-up asks for an order through the carrier's platform, taps its copy
 * button and reads the system clipboard.
 */
package com.talmefen.app.home.dialog

import android.content.ClipboardManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The cross-platform order pop-up copies the access number. */
@RunWith(RobolectricTestRunner::class)
class CrossPlatformOrderPopupTest {

    /**
     * Finishes home's pages so their pop-up timers stop before the next test runs.
     */
    @After
    fun leave() = closeHome()

    @Test
    fun copyPutsTheAccessNumberOnTheClipboard() {
        // the stand-in's card carrying the cross-platform order pop-up (type 28)
        val host = homeWithPopups("13800000085", "89860012345678930028")
        assertTrue(host.seen, host.seen.contains("请在运营商平台用接入号订购"))
        host.tap("tv_copy")
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text is the clip's first item, compared as a plain string.
        assertEquals("14400030028", clip.primaryClip!!.getItemAt(0).text.toString())
    }
}
