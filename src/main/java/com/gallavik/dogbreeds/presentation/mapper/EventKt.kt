@file:JvmName("EventKt")

package com.gallavik.dogbreeds.presentation.mapper

/**
 * Returns the receiver unchanged. Applied to a when, it forces exhaustive branches.
 */
val <T> T.exhaustive: T
    get() = this
