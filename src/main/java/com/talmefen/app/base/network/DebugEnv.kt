/*
 * Debug server environments, each saved by its integer value.
 */
package com.talmefen.app.base.network

enum class DebugEnv(val value:Int) {
    DEV(1),
    TEST(2),
    INTEGRATION_TEST(3),
    CUSTOM(4),
}
