/*
 * Requests card info through the fragment's view model, using AppData's realNameIccid as read on
 * each call.
 */
package com.talmefen.app.home

import com.talmefen.app.base.network.AppData

internal class SmartNetSelectionCardInfo(private val fragment: HomeMlFragment): () -> Unit {
    override fun invoke() {
        fragment.mViewModel.deviceGetCardInfo(AppData.getInstance().realNameIccid)
    }
}
