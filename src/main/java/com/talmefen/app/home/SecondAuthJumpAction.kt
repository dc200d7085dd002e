/*
 * Opens DeviceSecondAuthPage for the given ICCIDs. Each jump copies the list into a new ArrayList.
 */
package com.talmefen.app.home

import com.talmefen.app.authentication.ui.DeviceSecondAuthPage

internal class SecondAuthJumpAction(
    private val fragment: BaseHomeFragment,
    private val iccids: List<String>
): () -> Unit {
    override fun invoke() {
        DeviceSecondAuthPage.jump(
            fragment.mActivity,
            ArrayList(iccids)
        )
    }
}
