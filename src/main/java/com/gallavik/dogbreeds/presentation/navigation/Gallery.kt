/*
 * Defines the photo screen's route, its two typed arguments and a deep link built from the same
 * pattern, so the route and the link match.
 */
package com.gallavik.dogbreeds.presentation.navigation

import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink

/**
 * One photo of a breed: "gallery/{bread_type}/{position}", also reached by the deep link
 * dogbreeds://breeds/gallery/{bread_type}/{position}.
 */
object Gallery : WallDestination {
    override val route: String = "gallery"
    /**
     * For example, breed b1 at position 1 gives "gallery/b1/1".
     */
    val routeWithArgs = "$route/{bread_type}/{position}"
    val arguments = listOf(
        navArgument("bread_type") { type = NavType.StringType },
        navArgument("position") { type = NavType.IntType }
    )
    val deepLinks = listOf(navDeepLink { uriPattern = "$DEEP_LINK_BASE/$routeWithArgs" })
}

const val DEEP_LINK_BASE = "dogbreeds://breeds"
