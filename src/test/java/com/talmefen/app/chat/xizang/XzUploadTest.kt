/*
 * Runs the Xizang ID upload page end to end against the shared ApiServer. Setup signs in through
 * call, which adds the token header once it is set and posts JSON when given a body. It grants the
 * camera permission and routes writes and reads of one MediaStore URI through memory, so a saved
 * photo can be read back. shoot takes one tile through the camera and review pages and waits for
 * its toast. The test uploads the three tiles in the order the page enforces, then checks that the
 * server no longer asks for the order.
 */
package com.talmefen.app.chat.xizang

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import com.talmefen.app.R
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.network.DebugEnv
import com.talmefen.app.base.network.DebugEnvMgr
import com.talmefen.app.chat.idcard.CameraRoll
import com.talmefen.app.xizang.XzUploadImgActivity
import com.talmefen.stub.server.ApiServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.opencv.android.OpenCVLoader
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfByte
import org.opencv.core.Point
import org.opencv.core.Scalar
import org.opencv.imgcodecs.Imgcodecs
import org.opencv.imgproc.Imgproc
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Xizang card ID upload: front, back, then the half-body photo, each shot with the camera and uploaded in turn; the last
 * completes the order. The front photo's glare is pointed out before it is confirmed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class XzUploadTest {

    private val server = ApiServer.shared().apply { reset() }
    private val phone = "13700137001"
    private lateinit var token: String
    /** The photo the camera roll gives back when set (the camera itself makes a plain grey one). */
    private var taken: ByteArray? = null

    private fun call(path: String, body: String? = null): JSONObject {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        // The isInitialized check leaves the header off the sign-in calls made before a token
        // exists; every call after that carries it.
        if (::token.isInitialized) connection.setRequestProperty("token", token)
        if (body != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        // Reads the whole reply as one JSON object; an HTTP error status makes inputStream throw,
        // which fails the test.
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    @Before
    fun signInAndCamera() {
        DebugEnvMgr.saveEnv(DebugEnv.CUSTOM)
        DebugEnvMgr.saveCustomUrl(server.baseUrl())
        call("login/sendVerificationCode?mobile=$phone")
        token = call("login/getToken?phoneNo=$phone&verificationCode=${server.lastSmsCode(phone)}")
            .getJSONObject("result").getString("token")
        AppData.getInstance().setToken(token)
        AppData.getInstance().setMobile(phone)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        Robolectric.setupContentProvider(CameraRoll::class.java, MediaStore.AUTHORITY)
        // Only this URI (external image id 5) gets the in-memory streams, so the photo must be
        // saved there to be read back.
        val saved = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 5)
        val photo = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(saved, photo)
        // Reads return the glare photo when taken is set, otherwise the bytes the app wrote into
        // photo. The supplier runs on every read, so changing taken between shots takes effect.
        shadowOf(app.contentResolver).registerInputStreamSupplier(saved) { ByteArrayInputStream(taken ?: photo.toByteArray()) }
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition()) {
            // The failure message names the step being awaited and the last toast shown.
            assertTrue("timed out waiting for $what (toast ${ShadowToast.getTextOfLatestToast()})", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    /** A card photo with a bright glare spot on it. */
    private fun glarePhoto(): ByteArray {
        assertTrue(OpenCVLoader.initDebug())
        // A 600 by 400 three-channel image of one flat colour, with a filled white circle of
        // radius 30 at its centre (thickness -1 means filled), encoded as PNG.
        val image = Mat(400, 600, CvType.CV_8UC3, Scalar(120.0, 110.0, 100.0))
        Imgproc.circle(image, Point(300.0, 200.0), 30, Scalar(255.0, 255.0, 255.0), -1)
        val png = MatOfByte()
        Imgcodecs.imencode(".png", image, png)
        return png.toArray()
    }

    /**
     * Taps [tile], takes the picture on the camera page ([shutter]) and confirms it on the review page; waits for [toast].
     * With [glare], the review page first warns of the glare on the photo.
     */
    private fun shoot(page: Activity, tile: Int, shutter: Int, toast: String, glare: Boolean = false) {
        // Reset on every shot so a glare photo never carries over into a later tile.
        taken = if (glare) glarePhoto() else null
        page.findViewById<View>(tile)!!.performClick()
        val camera = open(shadowOf(page).nextStartedActivity)
        var review: Intent? = null
        // The shutter is tapped on every poll, not just once, and the loop ends as soon as the
        // camera page starts the review page.
        waitFor("the photo") {
            camera.findViewById<View>(shutter)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            review = shadowOf(camera).nextStartedActivity
            review != null
        }
        val check = open(review!!)
        // With glare, the warning must be visible before confirm is tapped; without glare this
        // check is skipped.
        if (glare) waitFor("the glare warning") { check.findViewById<View>(R.id.id_card_reflective_hint)!!.visibility == View.VISIBLE }
        check.findViewById<View>(R.id.confirm)!!.performClick()
        waitFor(toast) { ShadowToast.getTextOfLatestToast() == toast }
    }

    @Test
    fun threePhotosAreUploadedInTurnAndTheOrderIsDone() {
        val card = "89860012345678930007" // the stand-in's card whose home asks for its Xizang order to be completed
        call("card/bind?iccid=$card")
        call("sms/sendVerificationCode?mobile=$phone")
        val order = """{"name":"张三","idNumber":"540102199001011234","mobile":"$phone","code":"${server.lastSmsCode(phone)}","iccid":"$card"}"""
        // The pre-submission is made over HTTP rather than through the order form. Its result
        // string is the certificate extra the upload page is opened with.
        val certificate = call("tibet/order/preSubmission", order).getString("result")
        val intent = Intent(RuntimeEnvironment.getApplication(), XzUploadImgActivity::class.java).putExtra("certificate", certificate)
        val page = Robolectric.buildActivity(XzUploadImgActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // Tapping the last tile first brings up the toast for the first missing photo, which shows
        // that the order is enforced.
        page.findViewById<View>(R.id.xz_order_upload_third_img)!!.performClick()
        assertEquals("请上传人面像", ShadowToast.getTextOfLatestToast())
        shoot(page, R.id.xz_order_upload_first_img, R.id.id_card_take_photo, "人面像上传成功", glare = true)
        page.findViewById<View>(R.id.xz_order_upload_third_img)!!.performClick()
        assertEquals("请上传国徽像", ShadowToast.getTextOfLatestToast())
        shoot(page, R.id.xz_order_upload_second_img, R.id.id_card_take_photo, "国徽像上传成功")
        shoot(page, R.id.xz_order_upload_third_img, R.id.click_take_photo, "办理成功")
        assertTrue(page.isFinishing)
        // the order is done: the card's home no longer asks for it
        assertFalse(call("homepage?iccid=$card").toString().contains("西藏订单"))
    }
}
