/*
 * Starts BindCardActivity through the launchActivity helper, using the owner fragment's activity
 * as the starting context.
 */
package com.talmefen.app.home

import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.home.ui.BindCardActivity

internal class OnViewCreatedBindCard(private val owner: ProHomeFragment) : () -> Unit {

    override fun invoke() {
        launchActivity(owner.mActivity, BindCardActivity().javaClass)
    }
}
