package com.gallavik.dogbreeds.presentation.navigation

import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink

/**
 * Every photo of one breed: "one_category/{bread_type}", also reached by the deep link
 * dogbreeds://breeds/one_category/{bread_type}.
 */
object OneCategory : WallDestination {
    override val route: String = "one_category"
    val routeWithArgs = "$route/{bread_type}"
    val arguments = listOf(navArgument("bread_type") { type = NavType.StringType })
    val deepLinks = listOf(navDeepLink { uriPattern = "$DEEP_LINK_BASE/$routeWithArgs" })
}
