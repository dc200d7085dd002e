/*
 * Runs one signed-in AppHost through the settings page in sequence, and after each sub-page back()
 * returns to settings so the next tap finds its view. The agreement entries must open WebActivity
 * with a url extra under one prefix. The info-gathering page must mask the phone and count one
 * collection, and the timing list must have a successful getToken row. Clearing the cache must
 * delete a file the test writes under cacheDir.
 */
package com.talmefen.app.personal

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talmefen.app.host.loggedIn
import com.talmefen.app.personal.adapter.NetTimeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Settings hub: the agreement pages open in the web page, the personal-info list counts the
 * sign-in, the request timing statistics list the requests made so far, and clearing the cache
 * removes the cached files.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsHubTest {
    @Test
    fun agreementsInfoListTimingsAndClearCache() {
        val host = loggedIn("13800000023")
        host.tap("navigation_mine")
        host.tap("设置")
        // These are the view id names of the three agreement entries, and each one is opened and
        // closed in turn.
        for (page in listOf("agreement", "privacy", "checklist")) {
            host.tap(page)
            assertEquals(host.screen(), "WebActivity", host.current!!.javaClass.simpleName)
            assertTrue(host.current!!.intent.getStringExtra("url")!!.startsWith("https://www.appvendor.example/"))
            host.back()
        }
        host.tap("goto_info_gathering_page")
        // The mask keeps the first three and last four digits: 13800000023 is shown as
        // 138****0023.
        assertEquals("138****0023", (host.find("phone_num") as TextView).text.toString())
        // The one collection counted is the sign-in that loggedIn made.
        assertEquals("收集1条", (host.find("phone_times") as TextView).text.toString())
        host.back()
        host.tap("go_to_time_statistics")
        assertEquals(host.screen(), "NetTimeStatisticsActivity", host.current!!.javaClass.simpleName)
        val rows = ((host.find("rv") as RecyclerView).adapter as NetTimeAdapter).data
        // single() requires exactly one row for /login/getToken, and successNum is at least 1
        // because of that sign-in.
        assertTrue(rows.single { it.partUrl == "/login/getToken" }.successNum >= 1)
        host.back()
        // After back() the current activity is settings again, and the file is written with its
        // parent directories made so that it exists before the cache is cleared.
        val cached = File(host.current!!.cacheDir, "image_manager_disk_cache/photo.0").apply { parentFile!!.mkdirs(); writeText("photo") }
        host.tap("清除缓存")
        // The clear runs only after the confirm button is tapped, so the file is checked after
        // that tap.
        host.tap("确认")
        assertFalse(cached.exists())
    }
}
