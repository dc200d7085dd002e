/*
 * Runs submitted tasks one at a time, in submission order, on a single shared background thread.
 */
package com.talmefen.app.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ThreadPoolMgr {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    fun execute(runnable: Runnable) = executor.execute(runnable)
}
