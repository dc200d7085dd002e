/*
 * Forwards an ICCID to the fragment's deviceAuthImp as a one-argument callback.
 */
package com.talmefen.app.home

internal class DeviceAuthRef(
    private val receiver: BaseHomeFragment
): (String) -> Unit {
    override fun invoke(iccid: String) {
        receiver.deviceAuthImp(iccid)
    }
}
