package com.gallavik.dogbreeds

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gallavik.dogbreeds.presentation.view.activity.MainActivity
import com.google.android.gms.ads.MobileAds
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.database.FirebaseDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w320dp-h1600dp")
class AppTest {
    @get:Rule
    val rule = appRule()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun startRunsTheAppAndShowsTheMainScreen() {
        // Startup must enable database persistence, install the Play Integrity App Check provider
        // and register two test device IDs.
        assertTrue(FirebaseDatabase.getInstance().persistenceEnabled)
        assertTrue(FirebaseAppCheck.getInstance().providerFactory is PlayIntegrityAppCheckProviderFactory)
        assertEquals(2, MobileAds.requestConfiguration.testDeviceIds.size)
        rule.onNodeWithText("Dog Breeds").assertExists()
        rule.onNodeWithText("Feed").assertExists()
        rule.onNodeWithText("Breeds").assertExists()
    }

    @Test
    fun feedShowsTheBreedsImagesAndOpensAPhoto() {
        // Two breeds, one preview each, and the list doubled.
        rule.waitUntil(10_000) { rule.images().fetchSemanticsNodes().size == 4 }
        // The first feed image opens the Akita photo screen, whose bar shows the breed name and a
        // download action.
        rule.images()[0].performClick()
        rule.waitForText("Akita")
        rule.onNodeWithContentDescription("Download icon").assertExists()
        rule.onNodeWithContentDescription("Back").performClick()
        rule.waitForText("Feed")
    }

    @Test
    fun breedsShowOneRowPerBreedAndOpenTheBreed() {
        rule.onNodeWithText("Breeds").performClick()
        rule.waitForText("Beagle")
        // The first matching node is taken because the name can appear on more than one node.
        rule.onAllNodesWithText("Akita")[0].performClick()
        rule.waitForText("Akita")
        rule.onNodeWithContentDescription("Back").assertExists()
        // Both of the breed's images, the list doubled.
        rule.waitUntil(10_000) { rule.images().fetchSemanticsNodes().size == 4 }
        // The second image opens its photo, which must offer the wallpaper action.
        rule.images()[1].performClick()
        rule.onNodeWithContentDescription("Wallpaper icon").assertExists()
        // Back to the main screen, then the second breed opens with its own title and photo.
        rule.onNodeWithContentDescription("Back").performClick()
        rule.onNodeWithText("Breeds").performClick()
        rule.waitForText("Beagle")
        rule.onAllNodesWithText("Beagle")[0].performClick()
        // Beagle has one image, doubled to 2, which also shows the first breed's screen was not
        // reused.
        rule.waitUntil(10_000) { rule.images().fetchSemanticsNodes().size == 2 }
        rule.onNodeWithText("Beagle").assertExists()
        // Akita's title must be gone, so the earlier breed's state does not leak into this screen.
        rule.onNodeWithText("Akita").assertDoesNotExist()
    }
}

@RunWith(AndroidJUnit4::class)
class DeepLinkTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun tearDown() = stopKoin()

    /**
     * The explicit intent carries the link as its data URI, so MainActivity's navigation host
     * resolves it as a deep link.
     */
    private fun open(link: String) = ActivityScenario.launch<MainActivity>(
        Intent(Intent.ACTION_VIEW, Uri.parse(link), ApplicationProvider.getApplicationContext(), MainActivity::class.java)
    )

    @Test
    fun linkOpensABreed() {
        // Link b2 opens that breed's list: two images and a back button.
        open("dogbreeds://breeds/one_category/b2").use {
            rule.waitUntil(10_000) { rule.images().fetchSemanticsNodes().size == 2 }
            rule.onNodeWithContentDescription("Back").assertExists()
        }
    }

    @Test
    fun linkOpensAPhoto() {
        // Link gallery/b1/1 opens position 1 of breed b1. The test passes once the Edit icon is
        // composed.
        open("dogbreeds://breeds/gallery/b1/1").use {
            rule.waitUntil(10_000) {
                rule.onAllNodes(androidx.compose.ui.test.hasContentDescription("Edit icon")).fetchSemanticsNodes().isNotEmpty()
            }
        }
    }
}
