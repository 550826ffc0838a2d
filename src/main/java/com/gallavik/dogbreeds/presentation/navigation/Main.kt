/*
 * Singleton destination; its route string keys the main screen.
 */
package com.gallavik.dogbreeds.presentation.navigation

object Main : WallDestination {
    override val route: String = "main"
}
