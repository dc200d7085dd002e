/*
 * Checks how ImageManager opens the preview page, by reading the intent the activity was asked to
 * start. A tapped picture passes the list's URLs and the tapped position; a single picture passes
 * a one-item list. The tests also cover empty URLs: they are dropped from the list and the
 * position shifts accordingly, and if no URL remains, nothing is started.
 */
package com.talmefen.app.chat.image

import android.app.Activity
import com.milarix.basemvvm.base.BaseApplication
import android.graphics.Rect
import android.view.View
import com.norranex.imagepreview.GPreviewActivity
import com.talmefen.app.image.ImageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Image preview: a tapped picture of a list opens the preview page on that picture, with the list's pictures. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ImagePreviewTest {

    /**
     * Each test gets a new instance and so a fresh activity, so started intents from one test
     * never leak into another.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun tappedPictureOpensThePreviewOnIt() {
        val urls = listOf("http://127.0.0.1/a.png", "http://127.0.0.1/b.png", "http://127.0.0.1/c.png")
        // The trailing lambda returns its argument unchanged, so the URLs reach the intent as
        // given.
        ImageManager.setOnItemChildClickListenerGoToPreviewPage(activity, urls, View(activity), 1) { it }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(GPreviewActivity::class.java.name, intent.component?.className)
        assertEquals(urls, intent.getStringArrayListExtra("preview_urls"))
        assertEquals(1, intent.getIntExtra("preview_position", -1))
    }

    @Test
    fun tappedPictureAfterAnEmptyOneOpensThePreviewOnIt() {
        // Worked case: the URLs are ["", a, b] and index 2 is tapped. The empty entry is dropped,
        // giving [a, b], so b is now at position 1.
        val urls = listOf("", "http://127.0.0.1/a.png", "http://127.0.0.1/b.png")
        ImageManager.setOnItemChildClickListenerGoToPreviewPage(activity, urls, View(activity), 2) { it }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(urls.drop(1), intent.getStringArrayListExtra("preview_urls"))
        assertEquals(1, intent.getIntExtra("preview_position", -1))
    }

    @Test
    fun singlePictureOpensAlone() {
        ImageManager.gotoSingleImagePreviewPage(activity, "http://127.0.0.1/chat.png", Rect(0, 0, 10, 10))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(listOf("http://127.0.0.1/chat.png"), intent.getStringArrayListExtra("preview_urls"))
    }

    @Test
    fun noPictureOpensNothing() {
        ImageManager.gotoSingleImagePreviewPage(activity, "", Rect())
        // Both calls are made on the same activity. A start from either would make the next line
        // non-null.
        ImageManager.setOnItemChildClickListenerGoToPreviewPage(activity, listOf("", ""), View(activity), 0) { it }
        // nextStartedActivity takes the next recorded start. Null means neither call started
        // anything.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
