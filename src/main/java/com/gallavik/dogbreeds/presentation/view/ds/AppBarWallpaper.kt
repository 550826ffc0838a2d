/*
 * Builds the screens' top app bar: a title, an optional back arrow, and an overflow menu of
 * icon-only entries. Whether the menu is open is remembered state local to the bar. The helpers
 * below draw an entry's icon and, on click, run the entry's action and then close the menu.
 */
package com.gallavik.dogbreeds.presentation.view.ds

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * One entry of the app bar's menu: its icon and what it does.
 */
data class ActionMenu(
    val icon: Painter,
    val action: () -> Unit
)

/**
 * The title, a back button when onBack is given, and a menu button that opens the entries of menu.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBarWallpaper(
    title: String,
    onBack: (() -> Unit)?,
    menu: List<ActionMenu> = emptyList()
) {
    /**
     * The menu starts closed. This state is lost when the bar leaves the composition.
     */
    val showMenu = remember { mutableStateOf(false) }
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            if (onBack != null) {
                // The back button is composed only when onBack is non-null, so passing null hides
                // it.
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
                }
            }
        },
        actions = {
            if (menu.isNotEmpty()) {
                // With an empty menu list, neither the menu button nor the dropdown is composed.
                IconButton(onClick = { showMenu.value = true }) {
                    Icon(Icons.Filled.MoreVert, "Menu")
                }
                // Tapping outside the dropdown calls onDismissRequest, which closes it.
                DropdownMenu(expanded = showMenu.value, onDismissRequest = { showMenu.value = false }) {
                    AppBarWallpaperMenu(menu, showMenu)
                }
            }
        }
    )
}

@Composable
internal fun menuItemText(menu: ActionMenu) {
    // Color.Unspecified applies no tint, so the painter keeps its own colours.
    Icon(menu.icon, contentDescription = null, tint = Color.Unspecified)
}

internal fun menuItemClick(menu: ActionMenu, showMenu: MutableState<Boolean>) {
    // The action runs first and the menu closes afterwards. If the action throws, the closing line
    // is not reached.
    menu.action()
    showMenu.value = false
}
