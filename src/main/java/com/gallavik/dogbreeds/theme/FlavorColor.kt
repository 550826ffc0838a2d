/*
 * Contract for supplying a Material 3 color scheme for dark or light mode.
 */
package com.gallavik.dogbreeds.theme

import androidx.compose.material3.ColorScheme

interface FlavorColor {
    fun getScheme(darkTheme: Boolean) : ColorScheme
}
