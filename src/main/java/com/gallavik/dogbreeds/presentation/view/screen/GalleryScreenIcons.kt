/*
 * Supplies three composable icon slots (download, wallpaper, edit), each painting a drawable
 * tinted with the theme's tertiary color and without a content description.
 */
package com.gallavik.dogbreeds.presentation.view.screen

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.gallavik.dogbreeds.R

// Action icons used by the gallery screen.
object GalleryScreenIcons {
    /**
     * Stored as a lambda, not a function, so it can be handed directly to a composable slot
     * parameter; the tint is read from the current theme when it composes.
     */
    internal val downloadIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_file_download_black),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.tertiary
        )
    }

    internal val wallpaperIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_wallpaper),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.tertiary
        )
    }

    internal val editIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_edit_black),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.tertiary
        )
    }
}
