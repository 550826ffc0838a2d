/*
 * Checks that getFlavorColorScheme returns the md_theme light primary for false and the dark
 * primary for true, and that each of the four flavor color classes gives a different background
 * for light and dark.
 */
package com.gallavik.dogbreeds

import com.gallavik.dogbreeds.theme.BestColor
import com.gallavik.dogbreeds.theme.DogbreedsColor
import com.gallavik.dogbreeds.theme.TractorColor
import com.gallavik.dogbreeds.theme.TrainColor
import com.gallavik.dogbreeds.theme.getFlavorColorScheme
import com.gallavik.dogbreeds.theme.md_theme_dark_primary
import com.gallavik.dogbreeds.theme.md_theme_light_primary
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class ThemeTest {
    @Test
    fun wallThemeUsesTheBestFlavorAndEveryFlavorHasADarkScheme() {
        assertEquals(md_theme_light_primary, getFlavorColorScheme(false).primary)
        assertEquals(md_theme_dark_primary, getFlavorColorScheme(true).primary)
        // If a flavor's dark scheme fell back to its light one, the two backgrounds would match
        // and this check would fail.
        listOf(BestColor(), DogbreedsColor(), TrainColor(), TractorColor()).forEach {
            assertNotEquals(it.getScheme(false).background, it.getScheme(true).background)
        }
        // DogbreedsColor's light primary is its own amber, which its surface tint follows.
        DogbreedsColor().getScheme(false).let { assertEquals(it.surfaceTint, it.primary) }
    }
}
