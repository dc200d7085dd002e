/*
 * Three speed display states: none, not accelerated, or accelerated.
 */
package com.talmefen.app.device.bean

enum class SpeedShowStyle {
    NONE,
    NOT_ACCELERATED,
    ACCELERATED
}
