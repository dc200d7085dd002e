/*
 * Singleton factory whose every invocation builds a new MasterSlaveCardSignalAdapter.
 */
package com.talmefen.app.home

import com.talmefen.app.home.adapter.MasterSlaveCardSignalAdapter

internal object MasterSlaveCardSignalAdapterFactory: () -> MasterSlaveCardSignalAdapter {
    override fun invoke(): MasterSlaveCardSignalAdapter {
        return MasterSlaveCardSignalAdapter()
    }
}
