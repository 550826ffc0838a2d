/*
 * Robolectric tests of EditorActivity's menu (save, share, set as wallpaper, back) and of keeping
 * the storage permission answer in the "settings" preferences. NATIVE graphics mode renders real
 * bitmaps, so the crop view can produce a cropped image. Each test starts WorkManager first and
 * stops Koin afterwards.
 */
package com.gallavik.dogbreeds

import android.Manifest
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.canhub.cropper.CropImageView
import com.gallavik.dogbreeds.presentation.view.activity.EditorActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() = startWorkManager()

    @After
    fun tearDown() = stopKoin()

    /**
     * The activity is launched with TEST_IMAGE, the test waits until the crop view yields a
     * cropped image, and then block runs inside onActivity. use closes the scenario afterwards.
     */
    private fun openEditor(block: (EditorActivity) -> Unit) {
        ActivityScenario.launch<EditorActivity>(EditorActivity.createIntent(context, TEST_IMAGE)).use { scenario ->
            scenario.onActivity { activity ->
                waitFor { activity.findViewById<CropImageView>(R.id.cropImageView)?.croppedImage != null }
                block(activity)
            }
        }
    }

    @Test
    fun editorLoadsThePhotoAndItsMenuSavesSharesAndSetsTheCrop() = openEditor { activity ->
        val shadow = shadowOf(activity)
        shadow.clickMenuItem(R.id.save)
        // single() also asserts that exactly one permission was requested.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadow.lastRequestedPermission.requestedPermissions.single())
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Saved"))
        val pictures = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // The saved file follows savePicture's dogbreeds_ naming in the app pictures folder.
        assertTrue(pictures.listFiles()!!.any { it.name.startsWith("dogbreeds_") })

        shadow.clickMenuItem(R.id.share)
        // The started activity is the chooser, and the ACTION_SEND it wraps is read from its
        // EXTRA_INTENT.
        val send = shadowOf(activity.application).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)

        shadow.clickMenuItem(R.id.set)
        // Set must store a bitmap as the system wallpaper.
        assertNotNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM))

        // Clicking the toolbar's first child must finish the activity.
        activity.findViewById<Toolbar>(R.id.toolbar)!!.getChildAt(0).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun storagePermissionResultIsKeptInSettings() = openEditor { activity ->
        val shadow = shadowOf(activity)
        val settings = activity.getSharedPreferences("settings", Context.MODE_PRIVATE)
        // Menu Save asks; the system hands the answer to the activity with the requested code.
        fun answer(result: Int) {
            shadow.clickMenuItem(R.id.save)
            val request = shadow.lastRequestedPermission
            // The permission answer is passed back with the request code the activity used.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        }
        answer(PackageManager.PERMISSION_GRANTED)
        // The default is the opposite of the expected value, so a missing key fails the assertion:
        // false here and true below.
        assertTrue(settings.getBoolean("save", false))
        answer(PackageManager.PERMISSION_DENIED)
        assertFalse(settings.getBoolean("save", true))
    }
}
