/*
 * Builds PushHoldActivity with an intent that carries a notification body under
 * UmengNotifyClick.EXTRA_BODY and takes it through setup(). It then asks Robolectric's shadow
 * which activity was started next. No MainActivity is created in the test, so this is the case
 * with no main screen alive.
 */
package com.talmefen.app.personal

import android.content.Intent
import android.os.Looper
import com.talmefen.app.base.MyApplication
import com.talmefen.app.push.mfr.PushHoldActivity
import com.talmefen.app.splash.SplashActivity
import com.umeng.message.UmengNotifyClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Opening the app from a notification: with no main screen alive the tap starts the app from the
 * splash screen, and the hold screen closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class PushHoldActivityTest {

    @Test
    fun tapWithoutMainStartsFromSplash() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PushHoldActivity::class.java)
            .putExtra(UmengNotifyClick.EXTRA_BODY, "{\"msg_id\":\"1\",\"body\":{\"title\":\"套餐到期提醒\"}}")
        val activity = Robolectric.buildActivity(PushHoldActivity::class.java, intent).setup().get()
        // Work that was posted to the main looper during setup runs here, before the started
        // activities are inspected.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity takes the next intent the shadow recorded as started by this
        // activity.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started.component?.className)
        // isFinishing is true once finish() has been called, so the hold screen closed itself
        // after forwarding.
        assertTrue(activity.isFinishing)
    }
}
