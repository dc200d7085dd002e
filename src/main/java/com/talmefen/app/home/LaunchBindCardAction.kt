/*
 * Starts BindCardActivity from the fragment's activity, read when invoked; the class is taken from
 * a new instance.
 */
package com.talmefen.app.home

import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.home.ui.BindCardActivity

internal class LaunchBindCardAction(private val fragment: HomeMlFragment): () -> Unit {
    override fun invoke() {
        launchActivity(fragment.mActivity, BindCardActivity().javaClass)
    }
}
