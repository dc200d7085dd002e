/*
 * Holds a repository call's outcome: either Success with data and an optional message, or Error
 * with a string code and an Exception.
 */
package com.milarix.basemvvm.base.result

sealed class RepResult<out R> {
    data class Success<out T>(val data: T, val message: String = "") : RepResult<T>()
    data class Error(val code: String, val exception: Exception) : RepResult<Nothing>() {
        /**
         * A Throwable that is not an Exception is wrapped in a new Exception, so the field is
         * always an Exception.
         */
        constructor(code: String, throwable: Throwable) : this(code, throwable as? Exception ?: Exception(throwable))
    }

    override fun toString(): String = when (this) {
        is Success<*> -> "Success[data=$data]"
        is Error -> "Error[exception=$exception]"
    }
}
