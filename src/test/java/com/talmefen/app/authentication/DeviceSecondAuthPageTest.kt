/*
 * Drives DeviceSecondAuthPage against the test server reached through DeviceTestServer. A user
 * signed in with the device sn gets the pending ICCIDs from DeviceSecondAuthRepository, and the
 * page is opened with that list. On the page, both MAC fields are generated, an SMS code is
 * requested and read back from the server, and submit authenticates the first ICCID. The pending
 * list is queried again after each step to show what the server recorded. Other tests cover a
 * wrong code, the red count in the header and hyphen handling in the MAC field.
 */
package com.talmefen.app.authentication

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.authentication.repository.DeviceSecondAuthRepository
import com.talmefen.app.authentication.ui.DeviceSecondAuthPage
import com.talmefen.app.base.network.AppData
import com.talmefen.app.device.DeviceTestServer
import com.milarix.basemvvm.base.result.RepResult
import com.talmefen.stub.server.ApiServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Wireless second authentication of a device's cards, one page per ICCID. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceSecondAuthPageTest {

    /**
     * Device serial number used for signing in and for every pending-list query; for it, the
     * server answers with the two ICCIDs asserted in the first test.
     */
    private val sn = "T80000000002"

    /**
     * Asks the repository directly, apart from the page, so a test can compare the server's
     * pending list before and after a submit. The cast fails the test on anything but Success, and
     * the !! fails it on a null iccids.
     */
    private fun pending(): List<String> = runBlocking {
        (DeviceSecondAuthRepository().getNeedAuthedIccidListAndTip(sn, true) as RepResult.Success).data.iccids!!
    }

    /**
     * Builds and starts the page, then waits until the terminal MAC button is visible, which the
     * tests take as the page being ready for input.
     */
    private fun open(intent: Intent) =
        Robolectric.buildActivity(DeviceSecondAuthPage::class.java, intent).setup().get().also { page ->
            DeviceTestServer.waitFor {
                page.findViewById<View>(R.id.generate_terminal_mac_address)!!.visibility == View.VISIBLE
            }
        }

    private fun DeviceSecondAuthPage.text(id: Int): TextView = findViewById(id)!!

    /**
     * Polls the latest toast, since the toasts here are shown only after a network reply has been
     * handled on the main looper.
     */
    private fun waitForToast(text: String) = DeviceTestServer.waitFor { ShadowToast.getTextOfLatestToast() == text }

    /** Generates both MAC addresses and asks for the SMS code; returns the code the phone got. */
    private fun DeviceSecondAuthPage.macsAndCode(server: ApiServer): String {
        // Both generate buttons are tapped, and both fields must be filled, before the code is
        // requested.
        text(R.id.generate_mac_address).performClick()
        text(R.id.generate_terminal_mac_address).performClick()
        DeviceTestServer.waitFor { text(R.id.mac_address_et).text.isNotEmpty() && text(R.id.terminal_mac_address_et).text.isNotEmpty() }
        text(R.id.get_verification_code_button).performClick()
        waitForToast("验证码发送成功")
        // Reads the code the server recorded for PHONE, the same number signedIn puts into
        // AppData.mobile.
        return server.lastSmsCode(DeviceTestServer.PHONE)
    }

    /**
     * mobile is set to PHONE so that it matches the number whose SMS code macsAndCode reads back
     * from the server.
     */
    private fun signedIn(): ApiServer = DeviceTestServer.signedInWithDevice(sn).also {
        AppData.instance.mobile = DeviceTestServer.PHONE
        AppData.instance.cardType = "10001"
    }

    @Test
    fun eachCardIsAuthenticatedWithMacsAndSmsCodeOnePagePerIccid() {
        val server = signedIn()
        val iccids = pending()
        assertEquals(listOf("89860012345678900077", "89860012345678900088"), iccids)

        // With two ICCIDs, the button carries the submit-and-next label. On success the page
        // finishes and starts a new page for the remaining ICCID, which nextStartedActivity
        // returns below.
        var page = open(Intent().putStringArrayListExtra("iccidList", ArrayList(iccids)))
        assertEquals("提交并验证下一个", page.text(R.id.submit).text.toString())
        page.text(R.id.verification_et).text = page.macsAndCode(server)
        page.text(R.id.submit).performClick()
        DeviceTestServer.waitFor { page.isFinishing }
        assertEquals("认证成功，请进行下一个卡的认证", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("89860012345678900088"), pending())

        // the next page, for the card left
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The started intent holds only the ICCID not yet authenticated, so the second page shows
        // the plain submit label and its success empties the pending list.
        assertEquals(listOf("89860012345678900088"), next.getStringArrayListExtra("iccidList"))
        page = open(next)
        assertEquals("提交", page.text(R.id.submit).text.toString())
        page.text(R.id.verification_et).text = page.macsAndCode(server)
        page.text(R.id.submit).performClick()
        DeviceTestServer.waitFor { page.isFinishing }
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), pending())
    }

    @Test
    fun aWrongSmsCodeIsRefusedAndTheRightOneOnASecondSubmitIsAccepted() {
        val server = signedIn()
        val iccids = pending()
        val page = open(Intent().putStringArrayListExtra("iccidList", ArrayList(iccids)))
        val code = page.macsAndCode(server)

        // Picks a code that differs from the real one whatever it is: if the server sent 000000,
        // the wrong code is 111111; otherwise it is 000000.
        page.text(R.id.verification_et).text = if (code == "000000") "111111" else "000000"
        page.text(R.id.submit).performClick()
        waitForToast("验证码错误，请重新输入")
        assertFalse(page.isFinishing)
        assertEquals(iccids, pending())

        // typing the right code takes the user a moment (the button drops taps within 500 ms of
        // the last one): the second submit is sent and accepted
        Thread.sleep(600)
        page.text(R.id.verification_et).text = code
        page.text(R.id.submit).performClick()
        DeviceTestServer.waitFor { page.isFinishing }
        assertEquals(listOf("89860012345678900088"), pending())
    }

    @Test
    fun aCountOfTenCardsIsRedInFull() {
        signedIn()
        // %05d zero-pads the index, so 1 gives 89860012345678900001 and 10 gives
        // 89860012345678900010.
        val iccids = (1..10).map { "898600123456789%05d".format(it) }
        val page = open(Intent().putStringArrayListExtra("iccidList", ArrayList(iccids)))
        val top = page.text(R.id.top_content).text as android.text.Spanned
        // single() requires exactly one colored span in the header text, and the span must cover
        // the count 10.
        val red = top.getSpans(0, top.length, android.text.style.ForegroundColorSpan::class.java).single()
        assertEquals("10", top.subSequence(top.getSpanStart(red), top.getSpanEnd(red)).toString())
    }

    @Test
    fun backspaceAfterAHyphenDeletesTheDigitBeforeIt() {
        signedIn()
        val page = open(Intent().putStringArrayListExtra("iccidList", arrayListOf("89860012345678900077")))
        val mac = page.findViewById<android.widget.EditText>(R.id.mac_address_et)!!
        // Six characters are grouped in pairs with hyphens, so AABBCC shows as AA-BB-CC.
        mac.setText("AABBCC")
        assertEquals("AA-BB-CC", mac.text.toString())
        mac.text.delete(2, 3) // backspace with the cursor just after the first hyphen
        // Removing the hyphen at index 2 also removes the A before it; the five characters left,
        // ABBCC, are regrouped in pairs as AB-BC-C.
        assertEquals("AB-BC-C", mac.text.toString())
    }
}
