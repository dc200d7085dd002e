/*
 * Callback with no arguments that starts the fragment's certification flow through
 * runCertification.
 */
package com.talmefen.app.home

internal class RunCertificationRef(
    private val receiver: BaseHomeFragment
): () -> Unit {
    override fun invoke() {
        receiver.runCertification()
    }
}
