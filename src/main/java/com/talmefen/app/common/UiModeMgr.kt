/*
 * The mode getter always returns ONE, so useGradientUi always returns false.
 */
package com.talmefen.app.common

object UiModeMgr {
    val mode: UiMode
        /**
         * The JVM name mode keeps this getter from clashing with getMode.
         */
        @JvmName("mode") get() {
            return UiMode.ONE
        }

    fun getMode(): UiMode = mode

    // 使用漸變風格的UI:第三, 四種風格使用
    fun useGradientUi() = if (UiModeMgr.mode==UiMode.THREE || UiModeMgr.mode==UiMode.FOUR) {
        true
    }else {
        false
    }
}
