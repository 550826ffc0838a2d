/*
 * Sealed: implementations must share this package and module.
 */
package com.gallavik.dogbreeds.presentation.navigation

sealed interface WallDestination {
    val route: String
}
