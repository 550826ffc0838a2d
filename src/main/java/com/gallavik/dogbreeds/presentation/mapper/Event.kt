/*
 * Loading state: Success carries a value, Error a message; exhaustive forces checked
 * when-branches.
 */
package com.gallavik.dogbreeds.presentation.mapper

sealed class Event<out T> {
    data class Success<out T : Any>(val value: T): Event<T>()
    object Loading: Event<Nothing>()
    data class Error(val msg: String, val cause: Exception? = null ): Event<Nothing>()

}

val <T> T.exhaustive: T
    get() = this
