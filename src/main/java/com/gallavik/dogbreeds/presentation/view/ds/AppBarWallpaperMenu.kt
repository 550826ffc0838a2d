/*
 * Emits one dropdown entry per ActionMenu, passing each entry's label and click handling to
 * helpers; clicks also get the menu's visibility state.
 */
package com.gallavik.dogbreeds.presentation.view.ds

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun AppBarWallpaperMenu(
    items: List<ActionMenu>,
    showMenu: MutableState<Boolean>
) {
    // An empty list emits nothing, and entries keep the list's order.
    items.forEach { menu ->
        DropdownMenuItem(
            text = { menuItemText(menu) },
            onClick = { menuItemClick(menu, showMenu) },
        )
    }
}
