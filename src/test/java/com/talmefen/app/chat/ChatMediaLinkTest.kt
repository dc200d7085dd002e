/*
 * Signs in through AppHost and opens the chat tab. It then has the server send an agent message
 * holding an image, a video and a link, and finds that message by its three clickable spans. Spans
 * are sorted by start position, so index 0 is the picture, 1 the video and 2 the link, following
 * their order in the HTML.
 */
package com.talmefen.app.chat

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norranex.imagepreview.GPreviewActivity
import com.talmefen.app.R
import com.talmefen.app.host.AppHost
import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Chat media and links: a message from the agent with a picture, a video and a link shows in the
 * chat; tapping the picture opens the preview, the video goes to a video player, the link to the browser.
 */
@RunWith(RobolectricTestRunner::class)
class ChatMediaLinkTest {

    /** The agent's item on screen whose text carries tappable parts. */
    private fun AppHost.agentItem(): TextView? {
        // Returns null while the current screen has no list, so that until can keep polling.
        val list = current!!.findViewById<RecyclerView>(R.id.rv) ?: return null
        // Looks only at laid-out children and takes the last item with exactly three clickable
        // spans.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.chat_left_content) }
            .lastOrNull { (it.text as? Spanned)?.getSpans(0, it.text.length, ClickableSpan::class.java)?.size == 3 }
    }

    @Test
    fun agentsPictureVideoAndLinkOpenTheirViewers() {
        val phone = "13800000022"
        val host = loggedIn(phone)
        host.tap("navigation_kf")
        host.until("the connection") { host.find("message_layout_send_btn")?.isEnabled == true }
        // agentSays is retried until it returns true, which happens once the server has a chat for
        // this phone.
        host.until("the user's chat on the server") { host.server.agentSays(phone, "<p>操作说明<img src=\"http://127.0.0.1:9/guide.png\"/>" +
                "<video src=\"http://127.0.0.1:9/guide.mp4\"></video><a href=\"http://127.0.0.1:9/help.html\">帮助</a></p>") }
        host.until("the agent's message") { host.agentItem() != null }
        val item = host.agentItem()!!
        val text = item.text as Spanned
        val taps = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        val app = shadowOf(RuntimeEnvironment.getApplication())

        // The video and the link start outside activities, read back from the shadow application.
        // The picture is tapped last, after which the current screen is the preview.
        taps[1].onClick(item)
        val video = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, video.action)
        assertEquals("video/*", video.type)
        assertEquals("http://127.0.0.1:9/guide.mp4", video.dataString)

        taps[2].onClick(item)
        val link = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("http://127.0.0.1:9/help.html", link.dataString)

        taps[0].onClick(item)
        host.settle(500)
        assertEquals(GPreviewActivity::class.java, host.current!!.javaClass)
        assertEquals(listOf("http://127.0.0.1:9/guide.png"), host.current!!.intent.getStringArrayListExtra("preview_urls"))
    }
}
