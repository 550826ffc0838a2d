package com.gallavik.dogbreeds.start

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gallavik.dogbreeds.presentation.view.activity.MainActivity
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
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
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1100dp")
class StartApp {
    init {
        System.setProperty(FirebaseFirestore.DATA_PROPERTY, "stubs/data/firestore.json")
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Breeds").fetchSemanticsNodes().isNotEmpty() }
        show("main-screen")
        rule.onNodeWithText("Breeds").performClick()
        show("breeds")
    }

    private fun show(name: String) {
        // Coil decodes the images off the main thread: give it time, then let the screen settle.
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
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/start/$name.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== Screenshot: $file ==")
    }
}
