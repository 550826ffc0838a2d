/*
 * Holds one fixed Material 3 palette and returns its light or dark ColorScheme through the
 * FlavorColor contract. The private Color fields are raw inputs. When an instance is constructed,
 * the light fields go into lightColorScheme and the dark fields go into darkColorScheme. After
 * that, getScheme only chooses between those two prebuilt objects, so repeated calls on one
 * instance return the same two schemes and nothing is computed per call. Property initializers run
 * top to bottom, so the color fields must stay above the two scheme properties that read them.
 */
package com.gallavik.dogbreeds.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

class DogbreedsColor : FlavorColor {

    /**
     * Color(Long) reads each literal as 0xAARRGGBB. Every value in this class starts with ff, so
     * all roles are fully opaque. Some light roles share values: primary and surfaceTint are both
     * 0xff7c5800, and background and surface are both 0xfffffbff.
     */
    private val md_theme_light_primary = Color(0xff7c5800)
    private val md_theme_light_onPrimary = Color(0xffffffff)
    private val md_theme_light_primaryContainer = Color(0xffffdea8)
    private val md_theme_light_onPrimaryContainer = Color(0xff271900)
    private val md_theme_light_secondary = Color(0xff6d5c3f)
    private val md_theme_light_onSecondary = Color(0xffffffff)
    private val md_theme_light_secondaryContainer = Color(0xfff7dfbb)
    private val md_theme_light_onSecondaryContainer = Color(0xff251a04)
    private val md_theme_light_tertiary = Color(0xff005cbb)
    private val md_theme_light_onTertiary = Color(0xffffffff)
    private val md_theme_light_tertiaryContainer = Color(0xffd7e3ff)
    private val md_theme_light_onTertiaryContainer = Color(0xff001b3f)
    private val md_theme_light_error = Color(0xffba1a1a)
    private val md_theme_light_errorContainer = Color(0xffffdad6)
    private val md_theme_light_onError = Color(0xffffffff)
    private val md_theme_light_onErrorContainer = Color(0xff410002)
    private val md_theme_light_background = Color(0xfffffbff)
    private val md_theme_light_onBackground = Color(0xff1f1b16)
    private val md_theme_light_surface = Color(0xfffffbff)
    private val md_theme_light_onSurface = Color(0xff1f1b16)
    private val md_theme_light_surfaceVariant = Color(0xffeee1cf)
    private val md_theme_light_onSurfaceVariant = Color(0xff4e4639)
    private val md_theme_light_outline = Color(0xff807667)
    private val md_theme_light_inverseOnSurface = Color(0xfff8efe7)
    private val md_theme_light_inverseSurface = Color(0xff34302a)
    private val md_theme_light_inversePrimary = Color(0xfff8bd49)
    private val md_theme_light_shadow = Color(0xff000000)
    private val md_theme_light_surfaceTint = Color(0xff7c5800)
    private val md_theme_light_outlineVariant = Color(0xffd1c5b4)
    private val md_theme_light_scrim = Color(0xff000000)

    /**
     * The dark set mirrors the light set in places. Dark primary 0xfff8bd49 equals light
     * inversePrimary, and dark inversePrimary 0xff7c5800 equals light primary. Dark background,
     * surface and inverseOnSurface all reuse light onBackground 0xff1f1b16. Changing a value on
     * one side without its counterpart breaks these pairings.
     */
    private val md_theme_dark_primary = Color(0xfff8bd49)
    private val md_theme_dark_onPrimary = Color(0xff422d00)
    private val md_theme_dark_primaryContainer = Color(0xff5e4200)
    private val md_theme_dark_onPrimaryContainer = Color(0xffffdea8)
    private val md_theme_dark_secondary = Color(0xffdac3a0)
    private val md_theme_dark_onSecondary = Color(0xff3c2e15)
    private val md_theme_dark_secondaryContainer = Color(0xff54442a)
    private val md_theme_dark_onSecondaryContainer = Color(0xfff7dfbb)
    private val md_theme_dark_tertiary = Color(0xffabc7ff)
    private val md_theme_dark_onTertiary = Color(0xff002f65)
    private val md_theme_dark_tertiaryContainer = Color(0xff00458f)
    private val md_theme_dark_onTertiaryContainer = Color(0xffd7e3ff)
    private val md_theme_dark_error = Color(0xffffb4ab)
    private val md_theme_dark_errorContainer = Color(0xff93000a)
    private val md_theme_dark_onError = Color(0xff690005)
    private val md_theme_dark_onErrorContainer = Color(0xffffdad6)
    private val md_theme_dark_background = Color(0xff1f1b16)
    private val md_theme_dark_onBackground = Color(0xffeae1d9)
    private val md_theme_dark_surface = Color(0xff1f1b16)
    private val md_theme_dark_onSurface = Color(0xffeae1d9)
    private val md_theme_dark_surfaceVariant = Color(0xff4e4639)
    private val md_theme_dark_onSurfaceVariant = Color(0xffd1c5b4)
    private val md_theme_dark_outline = Color(0xff9a8f80)
    private val md_theme_dark_inverseOnSurface = Color(0xff1f1b16)
    private val md_theme_dark_inverseSurface = Color(0xffeae1d9)
    private val md_theme_dark_inversePrimary = Color(0xff7c5800)
    private val md_theme_dark_shadow = Color(0xff000000)
    private val md_theme_dark_surfaceTint = Color(0xfff8bd49)
    private val md_theme_dark_outlineVariant = Color(0xff4e4639)
    private val md_theme_dark_scrim = Color(0xff000000)

    /**
     * This is built once per instance, and each named argument maps one field to the matching
     * role. Any role not named here keeps the default from lightColorScheme. Every argument is a
     * Color, so swapping two of them (for example onPrimary and onPrimaryContainer) still
     * compiles; check the names when editing.
     */
    private val lightColors = lightColorScheme(
        primary = md_theme_light_primary,
        onPrimary = md_theme_light_onPrimary,
        primaryContainer = md_theme_light_primaryContainer,
        onPrimaryContainer = md_theme_light_onPrimaryContainer,
        inversePrimary = md_theme_light_inversePrimary,
        secondary = md_theme_light_secondary,
        onSecondary = md_theme_light_onSecondary,
        secondaryContainer = md_theme_light_secondaryContainer,
        onSecondaryContainer = md_theme_light_onSecondaryContainer,
        tertiary = md_theme_light_tertiary,
        onTertiary = md_theme_light_onTertiary,
        tertiaryContainer = md_theme_light_tertiaryContainer,
        onTertiaryContainer = md_theme_light_onTertiaryContainer,
        background = md_theme_light_background,
        onBackground = md_theme_light_onBackground,
        surface = md_theme_light_surface,
        onSurface = md_theme_light_onSurface,
        surfaceVariant = md_theme_light_surfaceVariant,
        onSurfaceVariant = md_theme_light_onSurfaceVariant,
        surfaceTint = md_theme_light_surfaceTint,
        inverseSurface = md_theme_light_inverseSurface,
        inverseOnSurface = md_theme_light_inverseOnSurface,
        error = md_theme_light_error,
        onError = md_theme_light_onError,
        errorContainer = md_theme_light_errorContainer,
        onErrorContainer = md_theme_light_onErrorContainer,
        outline = md_theme_light_outline,
        outlineVariant = md_theme_light_outlineVariant,
        scrim = md_theme_light_scrim
    )

    /**
     * This uses the same role-by-role mapping as the light scheme, but takes the dark fields. For
     * example, surfaceVariant and outlineVariant both receive 0xff4e4639. Any role left out takes
     * the darkColorScheme default, not the light one.
     */
    private val darkColors = darkColorScheme(
        primary = md_theme_dark_primary,
        onPrimary = md_theme_dark_onPrimary,
        primaryContainer = md_theme_dark_primaryContainer,
        onPrimaryContainer = md_theme_dark_onPrimaryContainer,
        inversePrimary = md_theme_dark_inversePrimary,
        secondary = md_theme_dark_secondary,
        onSecondary = md_theme_dark_onSecondary,
        secondaryContainer = md_theme_dark_secondaryContainer,
        onSecondaryContainer = md_theme_dark_onSecondaryContainer,
        tertiary = md_theme_dark_tertiary,
        onTertiary = md_theme_dark_onTertiary,
        tertiaryContainer = md_theme_dark_tertiaryContainer,
        onTertiaryContainer = md_theme_dark_onTertiaryContainer,
        background = md_theme_dark_background,
        onBackground = md_theme_dark_onBackground,
        surface = md_theme_dark_surface,
        onSurface = md_theme_dark_onSurface,
        surfaceVariant = md_theme_dark_surfaceVariant,
        onSurfaceVariant = md_theme_dark_onSurfaceVariant,
        surfaceTint = md_theme_dark_surfaceTint,
        inverseSurface = md_theme_dark_inverseSurface,
        inverseOnSurface = md_theme_dark_inverseOnSurface,
        error = md_theme_dark_error,
        onError = md_theme_dark_onError,
        errorContainer = md_theme_dark_errorContainer,
        onErrorContainer = md_theme_dark_onErrorContainer,
        outline = md_theme_dark_outline,
        outlineVariant = md_theme_dark_outlineVariant,
        scrim = md_theme_dark_scrim
    )

    /**
     * Nothing is built here. getScheme(true) returns darkColors, whose primary is 0xfff8bd49, and
     * getScheme(false) returns lightColors, whose primary is 0xff7c5800. The same object comes
     * back on every call with the same flag.
     */
    override fun getScheme(darkTheme: Boolean): ColorScheme {
        return if (darkTheme) darkColors else lightColors
    }

}
