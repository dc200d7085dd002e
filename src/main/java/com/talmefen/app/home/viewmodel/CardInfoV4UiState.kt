/*
 * Holds the card info screen state: page state, home page data, device countdown display data, an
 * ICCID-or-SN string and a nullable source flag. countdownFromNet() turns that flag into a plain
 * Boolean.
 */
package com.talmefen.app.home.viewmodel

import com.talmefen.app.device.bean.DeviceCountdownShowBean
import com.talmefen.app.home.bean.HomePageBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class CardInfoV4UiState(
    override val pageState: PageState = PageState.SUCCESS,
    val cardInfo: HomePageBean? = null,
    val deviceCountdown: DeviceCountdownShowBean? = null,
    val iccidOrSn: String? = null,
    val sourceIsCountdown: Boolean? = null,
) : BaseUiState {
    /**
     * 仅当 [sourceIsCountdown] 为 `true` 时返回 `true`，`null` 按 `false` 处理。
     */
    fun countdownFromNet(): Boolean = sourceIsCountdown == true
}
