/*
 * Checks HomeDialogCheckManager's timer in real time. The page is marked shown and the timer
 * started, then setShowDialogFlag(true) is called 3 s later. The listener must fire only once 10 s
 * have passed since that call.
 */
package com.talmefen.app.home.manager

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home pop-ups come back only after the page has been shown, with pop-ups allowed, for over 10 s. */
@RunWith(RobolectricTestRunner::class)
class HomeDialogCheckManagerTest {

    private fun waitMs(ms: Long) {
        // Uses the wall clock and idles the main looper every 50 ms, so posted timer work runs as
        // real time passes.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun firesOnlyAfterTenSecondsShownAndNotWhileADialogIsUp() {
        val manager = HomeDialogCheckManager()
        var fired = 0
        manager.setListener { fired++ }
        manager.setShowDialogFlag(false)
        manager.setPageShow(true)
        manager.startTimer()
        try {
            waitMs(3_000)
            manager.setShowDialogFlag(true)
            waitMs(8_500)
            assertEquals(0, fired)
            // At 11.5 s from start, 8.5 s after the flag, nothing had fired. At 16 s, 13 s after
            // it, the listener has fired once, so the count starts at the flag.
            waitMs(4_500)
            assertEquals(1, fired)
        } finally {
            // Stops the timer so it cannot keep firing into later tests.
            manager.onDestroy()
        }
    }
}
