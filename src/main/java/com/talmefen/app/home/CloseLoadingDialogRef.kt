/*
 * Zero-argument callback that closes the given fragment's loading dialog whenever it is invoked.
 */
package com.talmefen.app.home

internal class CloseLoadingDialogRef(private val fragment: HomeMlFragment): () -> Unit {
    override fun invoke() {
        fragment.closeLoadingDialog()
    }
}
