/*
 * Returns evaluation options for a visitor only when the shared AutoEvaluateData flag is raised
 * and the visitor's evaluation history has no id. In every other case it returns null, including a
 * failed request or a null or empty visitorId.
 */
package com.talmefen.app.chat.evaluation

import com.talmefen.app.chat.bean.EvaluateBean
import com.talmefen.app.chat.source.ImRepository
import com.milarix.basemvvm.base.result.RepResult
import javax.inject.Inject

class AutoEvaluateConsumer @Inject constructor() {
    private val imRepository = ImRepository()
    suspend fun consume(visitorId: String?): List<EvaluateBean>? {
        if (visitorId.isNullOrEmpty()) {
            return null
        }
        if (!AutoEvaluateData.value) {
            return null
        }
        // The flag is cleared before the requests run, so a concurrent call returns null, and a
        // failed request is not retried until the flag is raised again.
        AutoEvaluateData.value = false

        val result = imRepository.getEvaluateHistory(visitorId)
        if (result is RepResult.Success) {
            val id = result.data?.id
            if (id.isNullOrEmpty()) {
                return getEvaluateType()
            }
        }

        return null
    }

    private suspend fun getEvaluateType(): List<EvaluateBean>? {
        val result = imRepository.getEvaluateType()
        if (result is RepResult.Success) {
            return result.data
        }

        return null
    }
}
