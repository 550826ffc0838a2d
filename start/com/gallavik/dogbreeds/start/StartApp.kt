package com.gallavik.dogbreeds.start

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gallavik.dogbreeds.presentation.view.activity.MainActivity
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import kotlinx.coroutines.Dispatchers
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as a user would, on Robolectric (the host here): AppMobile, then the launcher
 * activity on the sample data of stubs/. Prints the texts on the main screen and writes a
 * screenshot. Run from the project's root: see README.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1100dp")
class StartApp {
    init {
        System.setProperty(FirebaseFirestore.DATA_PROPERTY, "stubs/data/firestore.json")
    }

    @get:Rule
    // The app's coroutines run on the main thread, as on a device.
    val rule = createAndroidComposeRule<MainActivity>(Dispatchers.Main)

    @Test
    fun start() {
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Breeds").fetchSemanticsNodes().isNotEmpty() }
        show("main-screen")
        rule.onNodeWithText("Breeds").performClick()
        show("breeds")
    }

    private fun show(name: String) {
        // Coil sizes its requests at the first draw and decodes the images off the main thread:
        // draw once, give it time, then let the screen settle.
        screenshot()
        repeat(40) {
            Thread.sleep(100)
            rule.waitForIdle()
        }
        println("== Texts on the screen ($name) ==")
        rule.onRoot(useUnmergedTree = true).fetchSemanticsNode().let { root ->
            generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.ifEmpty { null } }
                .flatten()
                .forEach { node -> node.config.getOrNull(SemanticsProperties.Text)?.forEach { println(it.text) } }
        }
        val file = File("target/start/$name.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { screenshot().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== Screenshot: $file ==")
    }

    private fun screenshot(): Bitmap {
        val view = rule.activity.window.decorView
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }
}
