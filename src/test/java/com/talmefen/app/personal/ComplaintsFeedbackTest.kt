/*
 * The first test works at repository level. It resets the stub ApiServer, points the app at it,
 * signs in by SMS code, and binds the card with a raw JSON body. It then checks, adds and lists
 * feedback for that card. The second test drives the UI through AppHost with Album installed. It
 * picks one picture and reads the rendered tile's pixels.
 */
package com.talmefen.app.personal

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.ViewGroup
import com.google.gson.JsonObject
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.network.DebugEnv
import com.talmefen.app.base.network.DebugEnvMgr
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.host.Album
import com.talmefen.app.host.bindCard
import com.talmefen.app.host.loggedIn
import com.talmefen.app.personal.source.ComplaintsAndFeedbackRepository
import com.talmefen.app.splash.source.TokenRepository
import com.talmefen.stub.server.ApiServer
import com.milarix.basemvvm.base.result.RepResult
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Complaints and feedback against the server stand-in: a feedback sent for the bound card shows
 * in its history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class ComplaintsFeedbackTest {

    @Test
    fun sentFeedbackShowsInTheHistory() = runBlocking {
        val server = ApiServer.shared()
        server.reset()
        DebugEnvMgr.saveEnv(DebugEnv.CUSTOM)
        DebugEnvMgr.saveCustomUrl(server.baseUrl())
        val phone = "13800000004"
        val iccid = "89860012345678900011"
        HttpRequestManger.apiService.getVerificationCode(phone)
        val token = TokenRepository().getToken(phone, server.lastSmsCode(phone)) as RepResult.Success
        AppData.instance.setToken(token.data.token!!)
        // The body is {"iccid": ...} sent as application/json. The result of bind is not checked;
        // the steps after it depend on the binding having taken effect.
        val bind = JsonObject().apply { addProperty("iccid", iccid) }
        HttpRequestManger.apiService.bind(RequestBody.create(MediaType.parse("application/json"), bind.toString()))

        val repository = ComplaintsAndFeedbackRepository()
        // checkAddQuestion is called for the bound card before anything is added.
        assertTrue(repository.checkAddQuestion(iccid) is RepResult.Success)
        assertTrue(repository.addQuestion(iccid, "网速很慢", "1", "2", "张三", null) is RepResult.Success)
        val history = (repository.queryQuestionList(iccid) as RepResult.Success).data
        // The list must hold exactly the one content sent. The reset above keeps entries from
        // other tests out of it.
        assertEquals(listOf("网速很慢"), history.map { it.questionContent })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pictureFromTheAlbumShowsOnTheForm() {
        // The media permission is granted up front, so the picker opens without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        Album.install()
        val host = loggedIn("13800000005").bindCard("89860012345678900011")
        host.tap("navigation_mine")
        host.tap("personal_fragment_complaints_feedback")
        host.tap("item_image_ps_upload")
        host.tap("btnCheck")
        host.tap("ps_tv_complete")
        // the picture's tile, from its top, is the album's first picture (red), not a grey stand-in
        val tile = (host.find("image_picker_and_show") as ViewGroup).getChildAt(0)
        // The tile is drawn into an ARGB_8888 bitmap of its own size. NATIVE graphics mode is what
        // makes this drawing produce real pixels.
        val shot = Bitmap.createBitmap(tile.width, tile.height, Bitmap.Config.ARGB_8888).apply { tile.draw(Canvas(this)) }
        // Samples the middle column one pixel below the top; a 200-pixel-wide tile, for example,
        // is read at (100, 1).
        assertEquals(host.screen(), Color.RED, shot.getPixel(tile.width / 2, 1))
    }
}
