/*
 * Builds the app's navigation graph, with Main as the start destination and Gallery and
 * OneCategory opened from it, all sharing one FeedViewModel. Screens receive navigation lambdas
 * rather than the controller. Those lambdas build route strings from a category id and, for
 * Gallery, a photo position, then pass them through navigateSingleTopTo. Each destination that
 * takes arguments reads them back from its back stack entry.
 */
package com.gallavik.dogbreeds.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.gallavik.dogbreeds.presentation.view.screen.GalleryScreen
import com.gallavik.dogbreeds.presentation.view.screen.MainScreen
import com.gallavik.dogbreeds.presentation.view.screen.OneCategoryScreen
import com.gallavik.dogbreeds.vm.FeedViewModel

@Composable
fun WallNavHost(
    navController: NavHostController,
    model: FeedViewModel,
    modifier: Modifier = Modifier
) {
    NavHost(
        navController = navController,
        startDestination = Main.route,
        modifier = modifier
    ) {
        composable(Main.route) {
            MainScreen(
                model = model,
                openItem = { categoryId, photoPosition ->
                    navController.navigateToGallery(categoryId, photoPosition)
                },
                openCategory = { breedId ->
                    navController.navigateToOneCategory(breedId)
                }

            )
        }
        composable(
            route = Gallery.routeWithArgs,
            arguments = Gallery.arguments,
            deepLinks = Gallery.deepLinks
        ) { navBackStackEntry ->
            val breedId = navBackStackEntry.arguments?.getString("bread_type") ?: ""
            // If the arguments are missing, the breed id falls back to an empty string and the
            // position to 0, so GalleryScreen always gets non-null values.
            val photoPosition = navBackStackEntry.arguments?.getInt("position") ?: 0
            // Up navigation returns to the entry below Gallery, which navigateSingleTopTo has
            // already reduced to the start destination.
            GalleryScreen(
                model = model,
                categoryId = breedId,
                position = photoPosition,
                openItem = { },
                onBack = { navController.navigateUp() },
            )
        }
        // Only the breed id is read here, and it falls back to an empty string when absent.
        composable(
            route = OneCategory.routeWithArgs,
            arguments = OneCategory.arguments,
            deepLinks = OneCategory.deepLinks

        ) { navBackStackEntry ->
            val breedId = navBackStackEntry.arguments?.getString("bread_type") ?: ""
            OneCategoryScreen(
                model = model,
                categoryId = breedId,
                openItem = { categoryId, photoPosition ->
                    navController.navigateToGallery(categoryId, photoPosition)
                },
                onBack = { navController.navigateUp() }
            )
        }
    }
}

/**
 * Each navigation pops back to the start destination, which it keeps, before pushing the new
 * route. For example, going from Main to OneCategory and then to Gallery leaves the stack as Main,
 * Gallery, so navigateUp returns to Main.
 */
fun NavHostController.navigateSingleTopTo(route: String) = this.navigate(route) {
    // Pop up to the start destination of the graph, saving the state of popped destinations
    popUpTo(this@navigateSingleTopTo.graph.findStartDestination().id) {
        saveState = true
    }
    // Avoid multiple copies of the same destination on top of the back stack
    launchSingleTop = true
}

private fun NavHostController.navigateToOneCategory(categoryId: String) {
    this.navigateSingleTopTo("${OneCategory.route}/$categoryId")
}

private fun NavHostController.navigateToGallery(categoryId: String, position: Int) {
    // For category "hound" at position 3, this yields the Gallery route followed by /hound/3, the
    // two path values Gallery reads back.
    this.navigateSingleTopTo("${Gallery.route}/$categoryId/$position")
}
