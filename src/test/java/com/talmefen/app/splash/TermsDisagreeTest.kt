/*
 * Checks the terms dialog on a first launch: agreeing without ticking the box is refused and keeps
 * SplashActivity, while cancel ends the process. NoExit turns the exit call into an ExitSeen
 * carrying the status, so the test can assert exit status 0.
 */
package com.talmefen.app.splash

import com.talmefen.app.host.AppHost
import com.talmefen.stub.server.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class TermsDisagreeTest {
    /**
     * Extends SecurityException so the exit call throws it out of checkExit.
     */
    private class ExitSeen(val status: Int) : SecurityException()

    /** Turns the process exit into an exception, so the test JVM outlives the app's end. */
    private class NoExit : SecurityManager() {
        /**
         * Every other permission check passes, so the app keeps running under this manager.
         */
        override fun checkPermission(perm: Permission) {}
        override fun checkPermission(perm: Permission, context: Any?) {}
        override fun checkExit(status: Int) = throw ExitSeen(status)
    }

    @Suppress("DEPRECATION", "removal")
    @Test
    fun firstLaunchShowsTermsAndDisagreeEndsTheApp() {
        val host = AppHost(ApiServer.shared().apply { reset() }).pointAppAtServer().launch()
        host.until("the terms") { host.find("terms_title") != null } // shown once the server has answered the version check
        assertEquals("SplashActivity", host.current!!.javaClass.simpleName)
        assertTrue(host.screen(), host.find("terms_title") != null && host.find("tv_cancel") != null)

        // "Agree" without the box ticked is refused and the terms stay.
        host.tap("tv_agree")
        assertEquals("请选择同意用户协议和隐私政策", ShadowToast.getLatestToast().view!!.findViewById<android.widget.TextView>(com.talmefen.app.R.id.message)!!.text.toString())
        assertEquals("SplashActivity", host.current!!.javaClass.simpleName)

        System.setSecurityManager(NoExit())
        // Stays null when the click returns without exiting, so the final assert then fails.
        val exit = try {
            host.find("tv_cancel")!!.performClick()
            null
        } catch (e: ExitSeen) {
            e
        } finally {
            // Removed in finally so later code runs without the manager.
            System.setSecurityManager(null)
        }
        assertEquals(0, exit?.status)
    }
}
