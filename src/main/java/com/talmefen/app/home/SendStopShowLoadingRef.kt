/*
 * Callback with no arguments that shows the home fragment's loading dialog.
 */
package com.talmefen.app.home

internal class SendStopShowLoadingRef(
    private val receiver: BaseHomeFragment
): () -> Unit {
    override fun invoke() {
        receiver.showLoadingDialog()
    }
}
