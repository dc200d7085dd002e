/*
 * Wraps HomeViewModel.deviceCountdownText as a bound suspend function value that takes a String
 * and an Int. The declared arity of 3 includes the Continuation.
 */
package com.talmefen.app.home.viewmodel

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("QUALIFIED_SUPERTYPE_EXTENDED_BY_OTHER_SUPERTYPE")
internal class HomeViewModelDeviceCountdownHelper2(receiver: Any) : FunctionReferenceImpl(3, receiver, HomeViewModel::class.java, "deviceCountdownText", "deviceCountdownText(Ljava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (String, Int) -> Any? {
    override suspend fun invoke(p1: String, p2: Int) {
        // The receiver must be a HomeViewModel, or the cast throws ClassCastException.
        return (receiver as HomeViewModel).deviceCountdownText(p1, p2)
    }
}
