/*
 * Wraps HomeViewModel.deviceCountdownFinished, which takes one String, as a suspend function value
 * bound to the given receiver. Its arity of 2 counts the Continuation.
 */
package com.talmefen.app.home.viewmodel

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("QUALIFIED_SUPERTYPE_EXTENDED_BY_OTHER_SUPERTYPE")
internal class HomeViewModelDeviceCountdownHelper3(receiver: Any) : FunctionReferenceImpl(2, receiver, HomeViewModel::class.java, "deviceCountdownFinished", "deviceCountdownFinished(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (String) -> Any? {
    override suspend fun invoke(p1: String) {
        return (receiver as HomeViewModel).deviceCountdownFinished(p1)
    }
}
