/*
 * Four UI styles. Only THREE and FOUR switch on the gradient look.
 */
package com.talmefen.app.common

enum class UiMode {
    ONE,

    TWO,

    THREE,

    FOUR
}
