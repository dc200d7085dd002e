/*
 * Signs in and binds an ICCID through the API service inside runBlocking, then drives
 * PersonalViewModel with no UI. It records every PageState posted to cardConfigUiState, starts
 * queryCardConfig, and pumps the main looper until SUCCESS appears or ten seconds pass. The tile
 * LiveData values are checked only after that point.
 */
package com.talmefen.app.personal

import android.os.Looper
import com.google.gson.JsonObject
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.network.DebugEnv
import com.talmefen.app.base.network.DebugEnvMgr
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.personal.viewmodel.PersonalViewModel
import com.talmefen.app.splash.source.TokenRepository
import com.talmefen.stub.server.ApiServer
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageState
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Mine tab: the tiles shown follow the server's my-centre config for the bound card (a classic
 * card gets "my messages" but not "change the auto-renew package", which is for pre-charge cards).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class PersonalDashboardTest {

    @Test
    fun tilesFollowTheServerConfig() {
        val server = ApiServer.shared()
        server.reset()
        DebugEnvMgr.saveEnv(DebugEnv.CUSTOM)
        DebugEnvMgr.saveCustomUrl(server.baseUrl())
        val phone = "13800000006"
        val iccid = "89860012345678900011"
        runBlocking {
            HttpRequestManger.apiService.getVerificationCode(phone)
            val token = TokenRepository().getToken(phone, server.lastSmsCode(phone)) as RepResult.Success
            AppData.instance.setToken(token.data.token!!)
            // The bind body is a JSON object that holds only the iccid field, sent with the
            // application/json media type.
            val bind = JsonObject().apply { addProperty("iccid", iccid) }
            HttpRequestManger.apiService.bind(RequestBody.create(MediaType.parse("application/json"), bind.toString()))
        }

        val viewModel = PersonalViewModel()
        val states = mutableListOf<PageState>()
        // observeForever needs no lifecycle owner, and keeping every state means a SUCCESS that is
        // followed by a later state is still found.
        viewModel.cardConfigUiState.observeForever { states.add(it) }
        // The second argument is the flag that the Mine tab fills from AppData.deviceCard(),
        // passed here as false.
        viewModel.queryCardConfig(iccid, false)
        // The deadline is ten seconds from now, and after it the loop gives up and the assertion
        // below reports the failure.
        val end = System.currentTimeMillis() + 10_000
        while (PageState.SUCCESS !in states && System.currentTimeMillis() < end) {
            // The sleep gives the request time to progress, and idle() then runs what was posted
            // to the main looper, which is where the observer receives its values.
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(states.contains(PageState.SUCCESS))
        assertEquals("我的消息", viewModel.myMessageFunc.value?.desc)
        assertTrue(viewModel.myMessageFunc.value?.show == true)
        assertEquals("解绑", viewModel.cardManagerFour.value?.desc)
        // show == true is also false when the value is null, so this passes both when the tile is
        // hidden and when it is unset.
        assertFalse(viewModel.cardManagerSeven.value?.show == true)
    }
}
