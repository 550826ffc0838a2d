/*
 * Drives the gallery of MainActivity under Compose's test rule and checks what each action
 * produces: a saved file, a wallpaper, a share intent, an editor launch, and each answer of the
 * reward dialog. openGallery starts a test WorkManager, waits for the grid, opens its first image
 * and waits for the download icon, so every test starts on that photo, TEST_IMAGE. Results are
 * read from Robolectric shadows: the latest toast, the system wallpaper bitmap and the activities
 * the application was asked to start. tearDown turns ad fill off again and stops Koin.
 */
package com.gallavik.dogbreeds

import android.app.WallpaperManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.gallavik.dogbreeds.ad.AdsManager
import com.gallavik.dogbreeds.presentation.view.activity.EditorActivity
import com.gallavik.dogbreeds.presentation.view.ds.RewardAlertDialog
import com.google.android.gms.ads.MobileAds
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The gallery's actions, each through the reward gate: no rewarded ad is loaded, so each runs at once. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class GalleryTest {
    @get:Rule
    val rule = appRule()

    /**
     * A getter, so the shadow always wraps the current activity's application, which records
     * started activities.
     */
    private val application get() = shadowOf(rule.activity.application)

    @Before
    fun openGallery() {
        // Download and wallpaper go through WorkManager, which must be installed before any action
        // is clicked.
        startWorkManager()
        rule.waitUntil(10_000) { rule.images().fetchSemanticsNodes().isNotEmpty() }
        // The first cell shows b1's first image, which is why the download and editor checks
        // expect TEST_IMAGE.
        rule.images()[0].performClick()
        rule.waitUntil(10_000) {
            rule.onAllNodes(androidx.compose.ui.test.hasContentDescription("Download icon")).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @After
    fun tearDown() {
        MobileAds.setTestAdFill(false)
        stopKoin()
    }

    @Test
    fun downloadSavesThePhotoAndToastsOk() {
        rule.onNodeWithContentDescription("Download icon").performClick()
        rule.waitFor { ShadowToast.getTextOfLatestToast() == "OK" }
        val folder = rule.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // The saved file is named after the url's hashCode with a .png suffix, in the app's
        // external Pictures folder.
        assertTrue(File(folder, "${TEST_IMAGE.hashCode()}.png").isFile)
    }

    @Test
    fun wallpaperSetsThePhotoAndToastsTheWorkersMessage() {
        rule.onNodeWithContentDescription("Wallpaper icon").performClick()
        rule.waitFor { ShadowToast.getTextOfLatestToast() == "Wallpaper set!" }
        assertNotNull(shadowOf(WallpaperManager.getInstance(rule.activity)).getBitmap(WallpaperManager.FLAG_SYSTEM))
    }

    @Test
    fun shareSendsThePhotoThroughTheFileProvider() {
        rule.onNodeWithContentDescription("Menu").performClick()
        // onNode fails when more than one node matches, so this needs the menu popup to hold
        // exactly one clickable item, the share entry.
        rule.onNode(hasClickAction() and hasAnyAncestor(isPopup())).performClick()
        rule.waitFor { application.peekNextStartedActivity() != null }
        // The started intent is a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT.
        val send = application.nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The stream uri must come from the FileProvider with this authority, or the receiving app
        // could not read it.
        assertEquals("content://com.gallavik.best.provider", "${uri.scheme}://${uri.authority}")
    }

    @Test
    fun editOpensTheEditorOnThePhoto() {
        rule.onNodeWithContentDescription("Edit icon").performClick()
        rule.waitFor { application.peekNextStartedActivity() != null }
        val started = application.nextStartedActivity
        assertEquals(EditorActivity::class.java.name, started.component!!.className)
        // The editor receives the photo's url under this extra key.
        assertEquals(TEST_IMAGE, started.getStringExtra("IMAGE_URL_EXTRA_PARAM"))
    }

    @Test
    fun withoutARewardedAdTheGateRunsTheActionOnlyWhenAsked() {
        val asked = mutableStateOf(false)
        var runs = 0
        // Replaces the screen with the dialog alone, bound to `asked`.
        rule.runOnUiThread { rule.activity.setContent { RewardAlertDialog(asked) { runs++ } } }
        rule.waitForIdle()
        // While `asked` is false the gate does nothing.
        assertEquals(0, runs)
        asked.value = true
        rule.waitForIdle()
        assertEquals(1, runs)
        // With no rewarded ad loaded, setting `asked` runs the action exactly once and then resets
        // `asked` to false.
        assertFalse(asked.value)
    }

    @Test
    fun withARewardedAdConfirmShowsItThenRunsTheActionAndDismissOnlyCloses() {
        MobileAds.setTestAdFill(true)
        AdsManager.loadRewardedAd(rule.activity)
        // Fill is on only for this test; tearDown turns it off again.
        rule.waitFor { AdsManager.rewardedAd != null }
        val dialogButtons = hasClickAction() and hasAnyAncestor(isDialog())

        rule.onNodeWithContentDescription("Edit icon").performClick()
        // The first dialog button only closes the dialog: it is gone and no activity was started.
        rule.onAllNodes(dialogButtons)[0].performClick()
        rule.waitForIdle()
        rule.onNode(isDialog()).assertDoesNotExist()
        assertNull(application.peekNextStartedActivity())

        rule.onNodeWithContentDescription("Edit icon").performClick()
        // The second button shows the ad, which reports shown, reward and dismissed at once, so
        // the editor launch follows immediately.
        rule.onAllNodes(dialogButtons)[1].performClick()
        rule.waitFor { application.peekNextStartedActivity() != null }
        assertEquals(EditorActivity::class.java.name, application.nextStartedActivity.component!!.className)
    }
}
