/*
 * Starts the owner fragment's certification step; it takes no arguments.
 */
package com.talmefen.app.home

internal class InitViewRunCertification(private val owner: ProHomeFragment) : () -> Unit {

    override fun invoke() {
        owner.runCertification()
    }
}
