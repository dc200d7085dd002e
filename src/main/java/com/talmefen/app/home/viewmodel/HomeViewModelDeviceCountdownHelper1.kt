/*
 * Wraps HomeViewModel.deviceCountdownShow, bound to the given receiver, as a suspend function
 * value that takes a String, a Boolean and two more Strings. The arity of 5 counts the
 * Continuation parameter.
 */
package com.talmefen.app.home.viewmodel

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("QUALIFIED_SUPERTYPE_EXTENDED_BY_OTHER_SUPERTYPE")
internal class HomeViewModelDeviceCountdownHelper1(receiver: Any) : FunctionReferenceImpl(5, receiver, HomeViewModel::class.java, "deviceCountdownShow", "deviceCountdownShow(Ljava/lang/String;ZLjava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (String, Boolean, String, String) -> Any? {
    override suspend fun invoke(p1: String, p2: Boolean, p3: String, p4: String) {
        // If the receiver is not a HomeViewModel, this cast throws ClassCastException.
        return (receiver as HomeViewModel).deviceCountdownShow(p1, p2, p3, p4)
    }
}
