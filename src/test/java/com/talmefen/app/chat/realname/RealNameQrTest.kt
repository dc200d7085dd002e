/*
 * Tests RealNameVm's QR flow through its UI-state LiveData-style values, polled while the main
 * looper is idled. In the main test, an address becomes a 300×300 bitmap with both black and white
 * pixels. That bitmap is then saved through the Album provider, which answers with entry 7 and
 * records the inserted values, and the stored bytes must start like a JPEG. In the empty test, an
 * empty address yields EMPTY, and saving a null bitmap never reaches SUCCESS.
 */
package com.talmefen.app.chat.realname

import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import com.milarix.basemvvm.base.uistate.PageState
import com.talmefen.app.image.bean.AddAlbumResult
import com.talmefen.app.realname.vm.RealNameVm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream

/** MediaStore's side of the album: it records the entry the app adds. */
class Album : ContentProvider() {
    companion object {
        var inserted: ContentValues? = null
    }

    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        inserted = values
        // Id 7 matches the Uri whose output stream the test registers before saving.
        return ContentUris.withAppendedId(uri, 7)
    }
    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 1
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
}

/** Real name by QR code: the operator's address becomes a QR image, which is saved to the album. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RealNameQrTest {

    /**
     * Same polling as in the other tests, with a 10 ms sleep and a 10-second limit enforced by the
     * assert.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue(System.currentTimeMillis() < deadline)
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun qrCodeIsMadeAndSavedToTheAlbum() {
        val vm = RealNameVm()
        // The last two arguments are the requested size; the width check below confirms the width
        // was honoured.
        vm.generateQrCode("https://realname.example/auth?iccid=8986001", 300, 300)
        waitFor { vm.qrcodeBitmapUiState.value?.pageState == PageState.SUCCESS }
        val qr = vm.qrcodeBitmapUiState.value!!.bean!!
        assertEquals(300, qr.width)
        // A QR code has dark modules and light ones.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        // Compares exact colour ints, so both pure black and pure white pixels must be present,
        // not just dark and light ones.
        assertTrue(pixels.any { it == Color.BLACK } && pixels.any { it == Color.WHITE })

        // The album: MediaStore's images, whose entry 7 keeps its bytes in this stream.
        Robolectric.setupContentProvider(Album::class.java, MediaStore.AUTHORITY)
        val album = ByteArrayOutputStream()
        // The provider and stream are registered only after the QR step and before
        // generateAndSaveToAlbum, because only the save writes to the album.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver)
            .registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7), album)
        vm.generateAndSaveToAlbum(RuntimeEnvironment.getApplication(), qr)
        waitFor { vm.addAlbumUiState.value?.pageState == PageState.SUCCESS }
        assertEquals(AddAlbumResult.SUCCESS, vm.addAlbumUiState.value!!.bean!!.res)
        assertEquals("image/jpeg", Album.inserted?.getAsString(MediaStore.Images.Media.MIME_TYPE))
        // A JPEG starts with FF D8.
        val bytes = album.toByteArray()
        // The size check comes first so that reading bytes[0] and bytes[1] cannot go out of range.
        assertTrue(bytes.size > 2 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte())
    }

    @Test
    fun noAddressMakesNoQrCode() {
        val vm = RealNameVm()
        vm.generateQrCode("", 300, 300)
        shadowOf(Looper.getMainLooper()).idle()
        // A single idle of the main looper is enough here: the empty address settles to EMPTY
        // without waiting on background work.
        assertEquals(PageState.EMPTY, vm.qrcodeBitmapUiState.value?.pageState)
        vm.generateAndSaveToAlbum(RuntimeEnvironment.getApplication(), null)
        shadowOf(Looper.getMainLooper()).idle()
        // Any state but SUCCESS passes, including no state at all.
        assertNotEquals(PageState.SUCCESS, vm.addAlbumUiState.value?.pageState)
    }
}
