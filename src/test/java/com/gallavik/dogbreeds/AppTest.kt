package com.gallavik.dogbreeds

import android.content.Intent
import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.TestWorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.gallavik.dogbreeds.presentation.view.activity.MainActivity
import com.google.android.gms.ads.MobileAds
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The launcher activity under Compose's test rule. Its coroutines run on the main thread, as in the
 * app: the rule's default dispatcher would resume them on the thread that ends a wait, and
 * navigation must not run there.
 */
@OptIn(ExperimentalTestApi::class)
fun appRule() = createAndroidComposeRule<MainActivity>(Dispatchers.Main)

/** The app's images: the clickable cells of the grids. */
fun ComposeTestRule.images(): SemanticsNodeInteractionCollection =
    onAllNodes(hasClickAction() and hasAnyAncestor(hasScrollToIndexAction()))

/**
 * WorkManager for a test: on a device the manifest's InitializationProvider starts it, and
 * Robolectric installs no content provider.
 */
fun startWorkManager() {
    val configuration = Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build()
    WorkManagerImpl.setDelegate(
        TestWorkManagerImpl(ApplicationProvider.getApplicationContext(), configuration, WorkManagerTaskExecutor(configuration.taskExecutor))
    )
}

/** Waits, running what the main looper holds, until the condition holds. */
fun ComposeTestRule.waitFor(condition: () -> Boolean) =
    waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

fun ComposeTestRule.waitForText(text: String) =
    waitUntil(10_000) { onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().isNotEmpty() }

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w320dp-h1600dp")
class AppTest {
    @get:Rule
    val rule = appRule()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun startRunsTheAppAndShowsTheMainScreen() {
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
        rule.onAllNodesWithText("Akita")[0].performClick()
        rule.waitForText("Akita")
        rule.onNodeWithContentDescription("Back").assertExists()
        // Both of the breed's images, the list doubled.
        rule.waitUntil(10_000) { rule.images().fetchSemanticsNodes().size == 4 }
        rule.images()[1].performClick()
        rule.onNodeWithContentDescription("Wallpaper icon").assertExists()
    }
}

@RunWith(AndroidJUnit4::class)
class DeepLinkTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun tearDown() = stopKoin()

    private fun open(link: String) = ActivityScenario.launch<MainActivity>(
        Intent(Intent.ACTION_VIEW, Uri.parse(link), ApplicationProvider.getApplicationContext(), MainActivity::class.java)
    )

    @Test
    fun linkOpensABreed() {
        open("dogbreeds://breeds/one_category/b2").use {
            rule.waitUntil(10_000) { rule.images().fetchSemanticsNodes().size == 2 }
            rule.onNodeWithContentDescription("Back").assertExists()
        }
    }

    @Test
    fun linkOpensAPhoto() {
        open("dogbreeds://breeds/gallery/b1/1").use {
            rule.waitUntil(10_000) {
                rule.onAllNodes(androidx.compose.ui.test.hasContentDescription("Edit icon")).fetchSemanticsNodes().isNotEmpty()
            }
        }
    }
}
