/*
 * Four states that DiagnosisContentView.setStatus maps to visibility and colour.
 */
package com.talmefen.app.widget

enum class DiagnosisState {
    IDLE,
    IN_DIAGNOSIS,
    PASSED,
    NOT_PASSED,
}
