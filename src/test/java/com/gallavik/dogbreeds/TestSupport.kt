package com.gallavik.dogbreeds

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.impl.TestWorkManagerImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.gallavik.dogbreeds.presentation.view.activity.MainActivity
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import org.robolectric.Shadows.shadowOf

/** The first image of breed b1 in the tests' Firestore data (src/test/resources/firestore.json). */
const val TEST_IMAGE = "file:///proc/self/cwd/stubs/data/images/akita_1.png"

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
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "Condition still not satisfied after 10 s" }
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}

/** The same, for Compose screens: their frames run as Compose's test clock advances. */
fun ComposeTestRule.waitFor(condition: () -> Boolean) =
    waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

fun ComposeTestRule.waitForText(text: String) =
    waitUntil(10_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

