/*
 * Counts sign-ins per phone number in InfoDataStore. It runs under a plain Application, so the
 * app's own startup does not run. clear resets the stored counts first, and the whole test runs in
 * runBlocking so the store's calls can be made in line.
 */
package com.talmefen.app.personal

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.talmefen.app.info.InfoDataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Personal-info collection list: each sign-in or binding with a number counts once for that
 * number; an empty number is not counted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InfoDataStoreTest {

    @Test
    fun countsPerNumberAndSkipsEmpty() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        InfoDataStore.clear(context)
        InfoDataStore.addPhoneTimes(context, "13800000000")
        InfoDataStore.addPhoneTimes(context, "13800000000")
        // Adding an empty number leaves no count, as the read of "" below shows.
        InfoDataStore.addPhoneTimes(context, "")
        assertEquals(2, InfoDataStore.readPhoneTimes(context, "13800000000"))
        // A number never added reads 0 rather than failing.
        assertEquals(0, InfoDataStore.readPhoneTimes(context, "13900000000"))
        assertEquals(0, InfoDataStore.readPhoneTimes(context, ""))
    }
}
