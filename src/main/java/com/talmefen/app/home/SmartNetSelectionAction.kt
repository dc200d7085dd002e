/*
 * Callback with no arguments that gates smart network switching on device activation.
 */
package com.talmefen.app.home

import com.talmefen.app.device.DeviceMgr
import com.talmefen.app.utils.ToastUtil

internal class SmartNetSelectionAction(
    private val fragment: BaseHomeFragment
): () -> Unit {
    override fun invoke() {
        // A device still waiting for activation gets a centred toast, and the fragment's selection
        // dialog is not opened.
        if (DeviceMgr.isToBeActivated()) {
            ToastUtil.showInMid("设备未激活，不能进行智能切网")
        } else {
            fragment.showSmartNetSelectionDialog()
        }
    }
}
