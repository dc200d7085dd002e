/*
 * Checks the tick rates of HomeTimerManager by letting real time pass while the main looper is
 * drained, then counting calls to its two listeners.
 */
package com.talmefen.app.home.manager

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home device panel is refreshed on every tenth one-second tick; the common listener every tick. */
@RunWith(RobolectricTestRunner::class)
class HomeTimerManagerTest {

    private fun waitMs(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun deviceInfoIsRefreshedEveryTenSeconds() {
        var device = 0
        var common = 0
        HomeTimerManager.setDeviceInfoListener { device++ }
        HomeTimerManager.setCommonListener { common++ }
        HomeTimerManager.startTimer()
        try {
            // At 8.3 s at least eight ticks have run but not the tenth, so no device refresh yet.
            waitMs(8_300)
            assertEquals(0, device)
            assertTrue(common >= 8)
            // At 10.5 s the tenth tick, and not the twentieth, has passed: exactly one refresh.
            waitMs(2_200)
            assertEquals(1, device)
        } finally {
            HomeTimerManager.onDestroy()
        }
    }
}
