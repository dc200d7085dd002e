/*
 * Opens WifiManagementPage on its own, under a plain Application, against the server set up by
 * DeviceTestServer. It checks that a seven-character password is refused with a toast, and that a
 * valid name and password are saved and shown again when the page is reopened.
 */
package com.talmefen.app.device

import android.app.Application
import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.device.ui.WifiManagementPage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WifiManagementPageTest {

    private fun WifiManagementPage.text(id: Int): TextView = findViewById(id)!!

    /**
     * Builds and resumes a fresh activity, then pumps the main looper until the name field is
     * filled, which marks that the saved settings have loaded.
     */
    private fun open() = Robolectric.buildActivity(WifiManagementPage::class.java).setup().get().also {
        DeviceTestServer.waitFor { it.text(R.id.tv_wifi_name_value).text.isNotEmpty() }
    }

    @Test
    fun savedNameAndPasswordComeBackAndAShortPasswordIsRefused() {
        DeviceTestServer.signedInWithDevice()
        var page = open()
        val name = page.text(R.id.tv_wifi_name_value)
        val password = page.text(R.id.tv_wifi_password_value)

        password.text = "1234567"
        page.text(R.id.save).performClick()
        assertEquals("密码不能小于8位", ShadowToast.getTextOfLatestToast())

        name.text = "家里的WiFi"
        password.text = "abcd1234"
        page.text(R.id.save).performClick()
        // The page finishes itself after a successful save, so waiting for that ensures the server
        // holds the new values before the page is reopened.
        DeviceTestServer.waitFor { page.isFinishing }

        page = open()
        assertEquals("家里的WiFi", page.text(R.id.tv_wifi_name_value).text.toString())
        assertEquals("abcd1234", page.text(R.id.tv_wifi_password_value).text.toString())
    }
}
