/*
 * Hands the received string unchanged to the owner fragment's deviceAuthImp.
 */
package com.talmefen.app.home

internal class InitViewDeviceAuth(private val owner: ProHomeFragment) : (String) -> Unit {

    override fun invoke(it: String) {
        owner.deviceAuthImp(it)
    }
}
