/*
 * Sets Build.BRAND through reflection to choose the phone maker the factory sees, then calls
 * createStrategy with an UpdateStrategyBean and a fallback strategy. Xiaomi with
 * xiaomiUpdateByMarket = true must give a XiaomiUpdateStrategy. Xiaomi with the default bean, and
 * another brand with the flag true, must both return the very fallback instance that was passed
 * in.
 */
package com.talmefen.app.personal

import android.app.Application
import android.os.Build
import com.talmefen.app.version.bean.UpdateStrategyBean
import com.talmefen.app.version.strategy.UpdateStrategyFactory
import com.talmefen.app.version.strategy.impl.AppUpdateStrategy
import com.talmefen.app.version.strategy.impl.XiaomiUpdateStrategy
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * App upgrade: the server's market config decides whether a phone maker's store or the app's own
 * download updates the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateStrategyFactoryTest {

    /**
     * A single instance with an empty callback lets assertSame tell the passed-in fallback apart
     * from any newly built strategy.
     */
    private val download = AppUpdateStrategy {}

    @Test
    fun xiaomiPhoneUsesTheStoreOnlyWhenTheServerSaysSo() {
        // BRAND is a static final field that only reflection can change, and each test sets it
        // itself so neither depends on the other having run.
        ReflectionHelpers.setStaticField(Build::class.java, "BRAND", "Xiaomi")
        assertTrue(
            UpdateStrategyFactory.createStrategy(UpdateStrategyBean(xiaomiUpdateByMarket = true), download)
                    is XiaomiUpdateStrategy
        )
        // With the bean's default values, the factory is expected to hand back the fallback even
        // on Xiaomi.
        assertSame(download, UpdateStrategyFactory.createStrategy(UpdateStrategyBean(), download))
    }

    @Test
    fun otherBrandsDownloadTheApk() {
        // With a non-Xiaomi brand the market flag makes no difference, and the fallback is
        // returned.
        ReflectionHelpers.setStaticField(Build::class.java, "BRAND", "robolectric")
        assertSame(
            download,
            UpdateStrategyFactory.createStrategy(UpdateStrategyBean(xiaomiUpdateByMarket = true), download)
        )
    }
}
