/*
 * Declares two parallel sets of top-level Compose colors, one prefixed light and one dark, matched
 * role for role, plus one seed color that sits outside both sets.
 */
package com.gallavik.dogbreeds.theme

import androidx.compose.ui.graphics.Color

/**
 * Each value is a packed 0xAARRGGBB Long, and the leading FF alpha byte makes every color in this
 * file fully opaque.
 */
val md_theme_light_primary = Color(0xFFC0001F)
val md_theme_light_onPrimary = Color(0xFFFFFFFF)
val md_theme_light_primaryContainer = Color(0xFFFFDAD7)
val md_theme_light_onPrimaryContainer = Color(0xFF410004)
val md_theme_light_secondary = Color(0xFF775654)
val md_theme_light_onSecondary = Color(0xFFFFFFFF)
val md_theme_light_secondaryContainer = Color(0xFFFFDAD7)
val md_theme_light_onSecondaryContainer = Color(0xFF2C1514)
val md_theme_light_tertiary = Color(0xFF735B2E)
val md_theme_light_onTertiary = Color(0xFFFFFFFF)
val md_theme_light_tertiaryContainer = Color(0xFFFFDEA7)
val md_theme_light_onTertiaryContainer = Color(0xFF271900)
val md_theme_light_error = Color(0xFFBA1A1A)
val md_theme_light_errorContainer = Color(0xFFFFDAD6)
val md_theme_light_onError = Color(0xFFFFFFFF)
val md_theme_light_onErrorContainer = Color(0xFF410002)
val md_theme_light_background = Color(0xFFFFFBFF)
val md_theme_light_onBackground = Color(0xFF201A1A)
val md_theme_light_surface = Color(0xFFFFFBFF)
val md_theme_light_onSurface = Color(0xFF201A1A)
val md_theme_light_surfaceVariant = Color(0xFFF5DDDB)
val md_theme_light_onSurfaceVariant = Color(0xFF534342)
val md_theme_light_outline = Color(0xFF857371)
val md_theme_light_inverseOnSurface = Color(0xFFFBEEEC)
val md_theme_light_inverseSurface = Color(0xFF362F2E)
/**
 * The light inversePrimary equals the dark primary, and the dark inversePrimary equals the light
 * primary. Changing either primary without its counterpart breaks that mirror.
 */
val md_theme_light_inversePrimary = Color(0xFFFFB3AE)
val md_theme_light_shadow = Color(0xFF000000)
/**
 * surfaceTint repeats primary in this set, as it does in the dark set, so the two should change
 * together.
 */
val md_theme_light_surfaceTint = Color(0xFFC0001F)
val md_theme_light_outlineVariant = Color(0xFFD8C2C0)
val md_theme_light_scrim = Color(0xFF000000)

/**
 * These use the same role names as the light set, one to one. Adding a role to only one set leaves
 * the sets unmatched.
 */
val md_theme_dark_primary = Color(0xFFFFB3AE)
val md_theme_dark_onPrimary = Color(0xFF68000C)
val md_theme_dark_primaryContainer = Color(0xFF930015)
val md_theme_dark_onPrimaryContainer = Color(0xFFFFDAD7)
val md_theme_dark_secondary = Color(0xFFE7BDB9)
val md_theme_dark_onSecondary = Color(0xFF442928)
val md_theme_dark_secondaryContainer = Color(0xFF5D3F3D)
val md_theme_dark_onSecondaryContainer = Color(0xFFFFDAD7)
val md_theme_dark_tertiary = Color(0xFFE2C28C)
val md_theme_dark_onTertiary = Color(0xFF402D04)
val md_theme_dark_tertiaryContainer = Color(0xFF594319)
val md_theme_dark_onTertiaryContainer = Color(0xFFFFDEA7)
val md_theme_dark_error = Color(0xFFFFB4AB)
val md_theme_dark_errorContainer = Color(0xFF93000A)
val md_theme_dark_onError = Color(0xFF690005)
val md_theme_dark_onErrorContainer = Color(0xFFFFDAD6)
/**
 * background and surface share one value here, as they do in the light set.
 */
val md_theme_dark_background = Color(0xFF201A1A)
val md_theme_dark_onBackground = Color(0xFFEDE0DE)
val md_theme_dark_surface = Color(0xFF201A1A)
val md_theme_dark_onSurface = Color(0xFFEDE0DE)
val md_theme_dark_surfaceVariant = Color(0xFF534342)
val md_theme_dark_onSurfaceVariant = Color(0xFFD8C2C0)
val md_theme_dark_outline = Color(0xFFA08C8B)
val md_theme_dark_inverseOnSurface = Color(0xFF201A1A)
val md_theme_dark_inverseSurface = Color(0xFFEDE0DE)
val md_theme_dark_inversePrimary = Color(0xFFC0001F)
val md_theme_dark_shadow = Color(0xFF000000)
val md_theme_dark_surfaceTint = Color(0xFFFFB3AE)
val md_theme_dark_outlineVariant = Color(0xFF534342)
val md_theme_dark_scrim = Color(0xFF000000)

/**
 * seed belongs to neither set and differs from both primaries.
 */
val seed = Color(0xFFF8002B)
