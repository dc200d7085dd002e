package com.talmefen.app.personal

import com.talmefen.app.R
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.network.DebugEnv
import com.talmefen.app.base.network.DebugEnvMgr
import com.talmefen.app.version.repository.VersionRepository
import com.talmefen.stub.server.ApiServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * App upgrade check against the server stand-in: with no newer version published, no dialog is
 * offered and the tip says the app is up to date.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class VersionRepositoryTest {

    @Test
    fun noNewerVersionOffersNoDialog() = runBlocking {
        val server = ApiServer.shared()
        server.reset()
        DebugEnvMgr.saveEnv(DebugEnv.CUSTOM)
        DebugEnvMgr.saveCustomUrl(server.baseUrl())

        val version = VersionRepository().getVersion()
        assertFalse(version.showDialog)
        assertFalse(version.forceUpdateFlag)
        assertEquals(MyApplication.application.getString(R.string.app_main_already_the_latest_version), version.tip)
    }
}
