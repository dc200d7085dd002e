/*
 * Sends a feedback from the complaints page with two labels, some content and a name, and after
 * returning to MainActivity reopens the page. From there the top bar's right text opens the
 * history list, and the entry's content opens its detail. The detail must show the content, the
 * second label in tv_question_conent, and the first label somewhere that find can locate by its
 * text.
 */
package com.talmefen.app.personal.support

import android.widget.TextView
import com.talmefen.app.host.bindCard
import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Support: a feedback sent from "投诉反馈" opens from its history with its text and its labels. */
@RunWith(RobolectricTestRunner::class)
class FeedbackDetailTest {
    @Test
    fun feedbackOpensFromTheHistory() {
        val host = loggedIn().bindCard("89860012345678900011")
        host.tap("navigation_mine")
        host.tap("personal_fragment_complaints_feedback")
        // the labels a user picks by are the ones the detail shows back
        host.tap("网络慢")
        host.tap("充值未到账")
        host.type("input_content", "晚上网速很慢")
        host.type("input_name", "张三")
        host.tap("提交")
        assertEquals("ComplaintsSuccessActivity", host.current!!.javaClass.simpleName)
        // complete closes the success page and returns to MainActivity, so the Mine tab's entry
        // can be tapped again.
        host.tap("complete")
        assertEquals("MainActivity", host.current!!.javaClass.simpleName)

        host.tap("personal_fragment_complaints_feedback")
        // On the complaints page the top bar's right text opens the history list.
        host.tap("top_bar_right_text")
        assertEquals("ComplaintsAndFeedbackListActivity", host.current!!.javaClass.simpleName)
        host.tap("feedback_content")
        assertEquals("FeedBackDetailActivity", host.current!!.javaClass.simpleName)
        assertEquals("晚上网速很慢", (host.find("question_content") as TextView).text.toString())
        assertEquals("充值未到账", (host.find("tv_question_conent") as TextView).text.toString())
        // find returns null when no view holds this text, so assertNotNull proves the first label
        // appears on the detail.
        assertNotNull(host.screen(), host.find("网络慢"))
    }
}
