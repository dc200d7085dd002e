package com.talmefen.app.chat.wxapi

import android.os.Looper
import com.milarix.basemvvm.base.BaseApplication
import com.talmefen.app.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** WeChat callback screen: a pay result is toasted and closes the screen; a mini-program pay result closes it after a pause. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class WXEntryTest {

    private fun screen(): WXEntryActivity {
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
        // Opened without a WeChat answer the screen closes at once; the answer is then handed over as the SDK does.
        assertTrue(activity.isFinishing)
        return activity
    }

    @Test
    fun payResultIsToasted() {
        for ((code, text) in listOf(0 to "充值成功", -1 to "签名错误或其他异常", -2 to "取消支付")) {
            screen().onResp(PayResp().apply { errCode = code })
            assertEquals(text, ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun miniProgramSuccessClosesAfterThreeSeconds() {
        // Not created, so the base class's close of an answer-less start does not hide the delayed one.
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java).get()
        activity.onResp(WXLaunchMiniProgram.Resp().apply { extMsg = "success" })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertFalse(activity.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(activity.isFinishing)
    }
}
