/*
 * Holds two fixed Material 3 color schemes, one light and one dark, and returns one of them per
 * call. Each role color is a private Color constant. When the object is constructed, these
 * constants are passed once to lightColorScheme and darkColorScheme. getScheme then only chooses
 * between the two stored results. Nothing is mutated after construction, so repeated calls on one
 * instance return the same ColorScheme objects.
 */
package com.gallavik.dogbreeds.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Implements FlavorColor's getScheme. Everything it returns comes from literals in this class, and
 * the dark flag is the only input.
 */
class TractorColor : FlavorColor {
    /**
     * Compose's Color(Long) reads the literal as 0xAARRGGBB, so 0xFF006D39 is alpha FF, red 00,
     * green 6D, blue 39. Every constant in this class starts with FF and is therefore fully
     * opaque.
     */
    private val md_theme_light_primary = Color(0xFF006D39)
    private val md_theme_light_onPrimary = Color(0xFFFFFFFF)
    /**
     * The same literal is the dark scheme's onPrimaryContainer, so the light and dark sets share
     * this value in swapped roles.
     */
    private val md_theme_light_primaryContainer = Color(0xFF7FFBA7)
    private val md_theme_light_onPrimaryContainer = Color(0xFF00210D)
    private val md_theme_light_secondary = Color(0xFF506353)
    private val md_theme_light_onSecondary = Color(0xFFFFFFFF)
    private val md_theme_light_secondaryContainer = Color(0xFFD2E8D3)
    private val md_theme_light_onSecondaryContainer = Color(0xFF0D1F12)
    private val md_theme_light_tertiary = Color(0xFF3A656F)
    private val md_theme_light_onTertiary = Color(0xFFFFFFFF)
    private val md_theme_light_tertiaryContainer = Color(0xFFBEEAF6)
    private val md_theme_light_onTertiaryContainer = Color(0xFF001F25)
    /**
     * The four error-role literals in each set are identical to those in TrainColor. Only the
     * primary, secondary, tertiary and neutral roles differ between the two classes.
     */
    private val md_theme_light_error = Color(0xFFBA1A1A)
    private val md_theme_light_errorContainer = Color(0xFFFFDAD6)
    private val md_theme_light_onError = Color(0xFFFFFFFF)
    private val md_theme_light_onErrorContainer = Color(0xFF410002)
    /**
     * Background and surface hold the same literal, as do onBackground and onSurface. Each is
     * passed to the scheme separately, so editing one leaves the other unchanged.
     */
    private val md_theme_light_background = Color(0xFFFBFDF7)
    private val md_theme_light_onBackground = Color(0xFF191C19)
    private val md_theme_light_surface = Color(0xFFFBFDF7)
    private val md_theme_light_onSurface = Color(0xFF191C19)
    private val md_theme_light_surfaceVariant = Color(0xFFDDE5DB)
    private val md_theme_light_onSurfaceVariant = Color(0xFF414941)
    private val md_theme_light_outline = Color(0xFF717971)
    private val md_theme_light_inverseOnSurface = Color(0xFFF0F1EC)
    private val md_theme_light_inverseSurface = Color(0xFF2E312E)
    /**
     * This equals the dark scheme's primary, and the dark inversePrimary equals this scheme's
     * primary, so each scheme's inverse accent is the other scheme's main accent.
     */
    private val md_theme_light_inversePrimary = Color(0xFF61DE8D)
    private val md_theme_light_shadow = Color(0xFF000000)
    /**
     * Repeats primary. Material 3 uses surfaceTint to tint elevated surfaces, so tonal elevation
     * here follows the primary color.
     */
    private val md_theme_light_surfaceTint = Color(0xFF006D39)
    private val md_theme_light_outlineVariant = Color(0xFFC1C9BF)
    private val md_theme_light_scrim = Color(0xFF000000)


    /**
     * The dark set uses the same role names as the light set. For example, dark primary 0xFF61DE8D
     * is the light inversePrimary, and dark primaryContainer holds the darker tone that pairs with
     * it.
     */
    private val md_theme_dark_primary = Color(0xFF61DE8D)
    private val md_theme_dark_onPrimary = Color(0xFF00391B)
    private val md_theme_dark_primaryContainer = Color(0xFF005229)
    private val md_theme_dark_onPrimaryContainer = Color(0xFF7FFBA7)
    private val md_theme_dark_secondary = Color(0xFFB6CCB8)
    private val md_theme_dark_onSecondary = Color(0xFF223526)
    private val md_theme_dark_secondaryContainer = Color(0xFF384B3C)
    private val md_theme_dark_onSecondaryContainer = Color(0xFFD2E8D3)
    private val md_theme_dark_tertiary = Color(0xFFA2CED9)
    private val md_theme_dark_onTertiary = Color(0xFF01363F)
    private val md_theme_dark_tertiaryContainer = Color(0xFF204D56)
    private val md_theme_dark_onTertiaryContainer = Color(0xFFBEEAF6)
    private val md_theme_dark_error = Color(0xFFFFB4AB)
    private val md_theme_dark_errorContainer = Color(0xFF93000A)
    private val md_theme_dark_onError = Color(0xFF690005)
    private val md_theme_dark_onErrorContainer = Color(0xFFFFDAD6)
    /**
     * 0xFF191C19 also appears as the light onBackground and onSurface and as the dark
     * inverseOnSurface.
     */
    private val md_theme_dark_background = Color(0xFF191C19)
    private val md_theme_dark_onBackground = Color(0xFFE1E3DE)
    private val md_theme_dark_surface = Color(0xFF191C19)
    private val md_theme_dark_onSurface = Color(0xFFE1E3DE)
    /**
     * The same literal serves as the light onSurfaceVariant and the dark outlineVariant.
     */
    private val md_theme_dark_surfaceVariant = Color(0xFF414941)
    private val md_theme_dark_onSurfaceVariant = Color(0xFFC1C9BF)
    private val md_theme_dark_outline = Color(0xFF8B938A)
    private val md_theme_dark_inverseOnSurface = Color(0xFF191C19)
    private val md_theme_dark_inverseSurface = Color(0xFFE1E3DE)
    private val md_theme_dark_inversePrimary = Color(0xFF006D39)
    private val md_theme_dark_shadow = Color(0xFF000000)
    private val md_theme_dark_surfaceTint = Color(0xFF61DE8D)
    private val md_theme_dark_outlineVariant = Color(0xFF414941)
    private val md_theme_dark_scrim = Color(0xFF000000)

    /**
     * Arguments are positional and follow lightColorScheme's parameter order: primary, onPrimary,
     * primaryContainer, onPrimaryContainer, inversePrimary, secondary and onward. Every argument
     * is a Color, so a swapped or inserted line still compiles but gives a value to the wrong
     * role. Property initializers run in declaration order, so the constants above are already set
     * when this runs.
     */
    private val lightColors = lightColorScheme(
        md_theme_light_primary,
        md_theme_light_onPrimary,
        md_theme_light_primaryContainer,
        md_theme_light_onPrimaryContainer,
        md_theme_light_inversePrimary,
        md_theme_light_secondary,
        md_theme_light_onSecondary,
        md_theme_light_secondaryContainer,
        md_theme_light_onSecondaryContainer,
        md_theme_light_tertiary,
        md_theme_light_onTertiary,
        md_theme_light_tertiaryContainer,
        md_theme_light_onTertiaryContainer,
        md_theme_light_background,
        md_theme_light_onBackground,
        md_theme_light_surface,
        md_theme_light_onSurface,
        md_theme_light_surfaceVariant,
        md_theme_light_onSurfaceVariant,
        md_theme_light_surfaceTint,
        md_theme_light_inverseSurface,
        md_theme_light_inverseOnSurface,
        md_theme_light_error,
        md_theme_light_onError,
        md_theme_light_errorContainer,
        md_theme_light_onErrorContainer,
        md_theme_light_outline,
        md_theme_light_outlineVariant,
        md_theme_light_scrim
    )

    /**
     * darkColorScheme takes the same parameter list as lightColorScheme, so these lines must
     * mirror the order of lightColors role for role.
     */
    private val darkColors = darkColorScheme(
        md_theme_dark_primary,
        md_theme_dark_onPrimary,
        md_theme_dark_primaryContainer,
        md_theme_dark_onPrimaryContainer,
        md_theme_dark_inversePrimary,
        md_theme_dark_secondary,
        md_theme_dark_onSecondary,
        md_theme_dark_secondaryContainer,
        md_theme_dark_onSecondaryContainer,
        md_theme_dark_tertiary,
        md_theme_dark_onTertiary,
        md_theme_dark_tertiaryContainer,
        md_theme_dark_onTertiaryContainer,
        md_theme_dark_background,
        md_theme_dark_onBackground,
        md_theme_dark_surface,
        md_theme_dark_onSurface,
        md_theme_dark_surfaceVariant,
        md_theme_dark_onSurfaceVariant,
        md_theme_dark_surfaceTint,
        md_theme_dark_inverseSurface,
        md_theme_dark_inverseOnSurface,
        md_theme_dark_error,
        md_theme_dark_onError,
        md_theme_dark_errorContainer,
        md_theme_dark_onErrorContainer,
        md_theme_dark_outline,
        md_theme_dark_outlineVariant,
        md_theme_dark_scrim
    )

    /**
     * Returns a prebuilt scheme instead of building one, so a call allocates nothing. Calling
     * getScheme(true) twice returns the same darkColors object both times.
     */
    override fun getScheme(darkTheme: Boolean): ColorScheme {
        return if (darkTheme) {
            darkColors
        } else {
            lightColors
        }
    }
}
