/*
 * Zero-argument callback that shows the given fragment's loading dialog whenever it is invoked.
 */
package com.talmefen.app.home

internal class ShowLoadingDialogRef(private val fragment: HomeMlFragment): () -> Unit {
    override fun invoke() {
        fragment.showLoadingDialog()
    }
}
