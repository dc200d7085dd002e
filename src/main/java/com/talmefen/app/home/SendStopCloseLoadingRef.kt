/*
 * Callback with no arguments that closes the home fragment's loading dialog.
 */
package com.talmefen.app.home

internal class SendStopCloseLoadingRef(
    private val receiver: BaseHomeFragment
): () -> Unit {
    override fun invoke() {
        receiver.closeLoadingDialog()
    }
}
