/*
 * Checks with Robolectric that KtxActivityManger.finishActivity finishes activities of one class
 * only. After Ktx.init, a SplashActivity and a MainActivity are created. Finishing by the Splash
 * class marks that activity as finishing and leaves the Main one running, so hasMainActivity is
 * true both before and after.
 */
package com.milarix.basemvvm.ext.lifecycle

import android.app.Application
import android.app.Activity
import org.robolectric.RuntimeEnvironment
import com.milarix.basemvvm.base.Ktx
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KtxActivityMangerTest {

    /**
     * Two empty Activity subclasses, so that finishing by class has two classes to tell apart.
     */
    class SplashActivity : Activity()
    class MainActivity : Activity()

    @Test
    fun finishActivityFinishesOnlyThatClass() {
        Ktx.init(RuntimeEnvironment.getApplication())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        val main = Robolectric.buildActivity(MainActivity::class.java).create().get()
        assertTrue(KtxActivityManger.hasMainActivity())

        KtxActivityManger.finishActivity(SplashActivity::class.java)

        assertTrue(splash.isFinishing)
        assertFalse(main.isFinishing)
        assertTrue(KtxActivityManger.hasMainActivity())
    }
}
