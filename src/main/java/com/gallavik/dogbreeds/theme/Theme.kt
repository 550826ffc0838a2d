/*
 * WallTheme wraps its content in a card elevation value and a MaterialTheme whose colors come from
 * getFlavorColorScheme. Dark mode follows the system setting unless the caller passes darkTheme.
 */
package com.gallavik.dogbreeds.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Material Design 3
 *
 */
@Composable
fun WallTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Dark mode gives cards 4.dp elevation and light mode gives 0.dp. Readers outside any provider
    // get Dp.Unspecified.
    CompositionLocalProvider(
        LocalCardElevation provides if (darkTheme) 4.dp else 0.dp,
    ) {
        MaterialTheme(
            colorScheme = getFlavorColorScheme(darkTheme),
            shapes = JetnewsShapes,
            typography = wallTypography,
            content = content
        )
    }
}

fun getFlavorColorScheme(darkTheme: Boolean) : ColorScheme{
    // A new BestColor is constructed on every call.
    return BestColor().getScheme(darkTheme)
}

val LocalCardElevation = staticCompositionLocalOf { Dp.Unspecified }
