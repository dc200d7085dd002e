/*
 * Asks the owner's view model for card info, using realNameIccid read from the AppData instance at
 * call time.
 */
package com.talmefen.app.home

import com.talmefen.app.base.network.AppData

internal class ProxyClickSmartNetCardInfo(private val owner: ProHomeFragment) : () -> Unit {

    override fun invoke() {
        owner.mViewModel.deviceGetCardInfo(AppData.getInstance().realNameIccid)
    }

}
