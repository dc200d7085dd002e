/*
 * Callback with no arguments that opens BindCardActivity from the home fragment's activity.
 */
package com.talmefen.app.home

import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.home.ui.BindCardActivity

internal class BindCardLaunchAction(
    private val fragment: BaseHomeFragment
): () -> Unit {
    override fun invoke() {
        launchActivity(fragment.mActivity, BindCardActivity::class.java)
    }
}
