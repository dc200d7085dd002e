/*
 * Drives home's card switching against the test server. The account gets one card bound through a
 * raw HTTP call made with a second login token, and another card bound through the app's own bind
 * page. The card list dialog is then filtered by search, and one card is renamed and picked. Its
 * remark is searched again, and the copy button puts the current card number on the clipboard.
 * Home shows an ICCID without its last digit, so 89860012345678900011 appears as
 * 8986001234567890001.
 */
package com.talmefen.app.home

import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talmefen.app.host.AppHost
import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/** Home's card list (search, pick, rename) and copying the card number. */
@RunWith(RobolectricTestRunner::class)
class SwitchCardTest {
    /**
     * Fails with a cast error if the id finds no view, or finds a view that is not a TextView.
     */
    private fun AppHost.text(id: String) = (find(id) as TextView).text.toString()

    /**
     * Counts the adapter's data, not laid-out rows, so a filtered list is measured regardless of
     * how many rows fit on screen.
     */
    private fun AppHost.rows() = ((find("product_list_dialog_rv") as RecyclerView).adapter as BaseQuickAdapter<*, *>).data.size

    private fun AppHost.bind(iccid: String) {
        type("iccid_input", iccid)
        tap("bind_card")
        // Waits for the bind request and the return to home; screen() is the failure message.
        settle(2000)
        assertEquals(screen(), "MainActivity", current!!.javaClass.simpleName)
    }

    /**
     * Talks to the server directly, bypassing the app; an error status makes reading inputStream
     * throw.
     */
    private fun AppHost.post(path: String, json: String, token: String? = null): JSONObject {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        if (token != null) c.setRequestProperty("token", token)
        c.outputStream.use { it.write(json.toByteArray()) }
        return JSONObject(c.inputStream.use { String(it.readBytes()) })
    }

    /** No card on home (it says so); the account's other phone binds one, this phone binds another from home. */
    private fun homeWithTwoCards(): AppHost {
        val phone = "13800000081"
        val host = loggedIn(phone)
        assertEquals(host.screen(), "未绑卡", host.text("tv_cardnum"))
        assertEquals("未绑卡", host.text("tv_buy"))
        host.post("login/sendVerificationCode", """{"mobile":"$phone"}""")
        // Logging in again with the same number gives a separate token, which acts as the
        // account's other phone.
        val other = host.post("login/getToken", """{"phoneNo":"$phone","verificationCode":"${host.server.lastSmsCode(phone)}"}""")
            .getJSONObject("result").getString("token")
        host.post("card/bind", """{"iccid":"89860012345678900202"}""", other)
        host.tap("tv_buy")
        host.bind("89860012345678900011")
        assertEquals(host.screen(), "设备卡号：8986001234567890001", host.text("tv_cardnum"))
        return host
    }

    @Test
    fun searchPickRenameAndCopy() {
        val host = homeWithTwoCards()
        host.tap("tv_change_card")
        assertEquals(host.screen(), 2, host.rows())
        // Only 89860012345678900202 contains 0202, so one row remains.
        host.type("product_list_dialog_search_et", "0202")
        host.tap("product_list_dialog_search")
        assertEquals(host.screen(), 1, host.rows())

        host.tap("改名")
        host.type("dialog_edit_value", "副卡")
        host.tap("dialog_edit_sure")
        assertEquals(host.screen(), "修改成功", ShadowToast.getTextOfLatestToast())
        assertEquals("名称：副卡", host.text("card_list_card_name"))

        host.tap("选择")
        assertEquals(host.screen(), "设备卡号：8986001234567890020", host.text("tv_cardnum"))

        // the server keeps the remark: a search by it finds the card, now the current one
        host.tap("tv_change_card")
        host.type("product_list_dialog_search_et", "副卡")
        host.tap("product_list_dialog_search")
        assertEquals(host.screen(), 1, host.rows())
        assertEquals("当前", host.text("card_list_select_button"))
        host.tap("product_list_dialog_close")

        // The current card is now the renamed 0202 one, so its shortened number is what gets
        // copied.
        host.tap("复制")
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("8986001234567890020", clip.primaryClip!!.getItemAt(0).text.toString())
    }
}
