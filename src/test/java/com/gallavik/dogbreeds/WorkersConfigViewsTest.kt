/*
 * The worker test installs a test WorkManager, gives startDownloadingFile and setWallpaper a file
 * url that does not exist, and waits for each one's error callback. The config test polls
 * FirebaseRemoteConfigProcessor for its defaults. The view tests build an EditorViewPager directly
 * and inflate every generated binding with an activity's inflater. `owner` is a LifecycleOwner
 * fixed at RESUMED, so anything these helpers tie to its lifecycle counts as active without an
 * activity. Koin is stopped after every test.
 */
package com.gallavik.dogbreeds

import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewbinding.ViewBinding
import com.gallavik.dogbreeds.config.FirebaseRemoteConfigProcessor
import com.gallavik.dogbreeds.databinding.AcGalleryBinding
import com.gallavik.dogbreeds.databinding.ActivityCropEditorBinding
import com.gallavik.dogbreeds.databinding.ActivityLayoutBinding
import com.gallavik.dogbreeds.databinding.AdAppInstallCentreBinding
import com.gallavik.dogbreeds.databinding.AdContentCentreBinding
import com.gallavik.dogbreeds.databinding.AdMediumContentBinding
import com.gallavik.dogbreeds.databinding.AdSmallContentBinding
import com.gallavik.dogbreeds.databinding.FragmentAutoChangeBinding
import com.gallavik.dogbreeds.databinding.FragmentBreedBinding
import com.gallavik.dogbreeds.databinding.FragmentBreedsBinding
import com.gallavik.dogbreeds.databinding.FragmentCustomEditorBinding
import com.gallavik.dogbreeds.databinding.FragmentEditorBinding
import com.gallavik.dogbreeds.databinding.FragmentEditorPagerBinding
import com.gallavik.dogbreeds.databinding.FragmentMainBinding
import com.gallavik.dogbreeds.databinding.FragmentSetupWallpaperBinding
import com.gallavik.dogbreeds.databinding.FragmentWallpaperBinding
import com.gallavik.dogbreeds.databinding.PreviewListRowBinding
import com.gallavik.dogbreeds.databinding.SelectScreenTypeBinding
import com.gallavik.dogbreeds.databinding.ViewAutoChangeCategoryBinding
import com.gallavik.dogbreeds.download.ImageFile
import com.gallavik.dogbreeds.download.MimeType
import com.gallavik.dogbreeds.presentation.view.activity.MainActivity
import com.gallavik.dogbreeds.presentation.view.fragment.pager.EditorViewPager
import com.gallavik.dogbreeds.presentation.view.fragment.setWallpaper
import com.gallavik.dogbreeds.presentation.view.fragment.startDownloadingFile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric

/** Failure paths of the photo workers, remote config defaults, and the views. */
@RunWith(AndroidJUnit4::class)
class WorkersConfigViewsTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val owner = object : LifecycleOwner {
        // The state is set when the registry is created and never changes, so the owner stays
        // resumed for the whole test.
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aPhotoThatCannotBeFetchedOrSetGivesTheErrorCallback() {
        // Both helpers go through WorkManager, which must be installed first.
        startWorkManager()
        // Same folder as TEST_IMAGE, but the tests expect no file by this name, so the fetch
        // fails.
        val missing = "file:///proc/self/cwd/stubs/data/images/missing.png"
        var downloadError: String? = null
        // The first callback fails the test with the text it receives, the second records the
        // error text, and the third is ignored.
        context.startDownloadingFile(owner, ImageFile("id", "missing", MimeType.PNG.value, missing), { fail(it) }, { downloadError = it }, {})
        waitFor { downloadError != null }
        // Only the prefix of the error text is fixed; the rest may vary.
        assertTrue(downloadError!!.startsWith("Download failed"))

        var wallpaperError: String? = null
        context.setWallpaper(owner, missing, { fail(it) }, { wallpaperError = it }, {})
        // For the wallpaper only the arrival of an error is checked, not its text.
        waitFor { wallpaperError != null }
    }

    @Test
    fun remoteConfigGivesTheXmlDefaultsUntilFetchedValuesAreActivated() {
        // Only the first value is polled, since the defaults may not be in place when the test
        // starts; the others are then read once.
        waitFor { FirebaseRemoteConfigProcessor.getOffsetFeed() == 7L }
        assertEquals(3L, FirebaseRemoteConfigProcessor.getOffsetWall())
        assertEquals(3L, FirebaseRemoteConfigProcessor.getOffsetBreed())
        assertTrue(FirebaseRemoteConfigProcessor.enableInterstitial())
        assertTrue(FirebaseRemoteConfigProcessor.enableAd())
    }

    @Test
    fun editorViewPagerIgnoresSwipes() {
        val pager = EditorViewPager(context)
        // A single ACTION_DOWN at (10, 10), which is the start of any swipe.
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0)
        // False from both calls means the pager neither takes the gesture from its children nor
        // consumes it, so a swipe never pages.
        assertFalse(pager.onInterceptTouchEvent(down))
        assertFalse(pager.onTouchEvent(down))
    }

    @Test
    fun everyBindingBindsItsLayout() {
        // The inflater comes from a fully set-up activity, so layouts that use theme attributes
        // resolve against the activity's theme.
        val inflater = LayoutInflater.from(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        // A binding whose layout lacks a view it expects, or fails to inflate, throws here and
        // fails the test.
        listOf<(LayoutInflater) -> ViewBinding>(
            AcGalleryBinding::inflate,
            ActivityCropEditorBinding::inflate,
            ActivityLayoutBinding::inflate,
            AdAppInstallCentreBinding::inflate,
            AdContentCentreBinding::inflate,
            AdMediumContentBinding::inflate,
            AdSmallContentBinding::inflate,
            FragmentAutoChangeBinding::inflate,
            FragmentBreedBinding::inflate,
            FragmentBreedsBinding::inflate,
            FragmentCustomEditorBinding::inflate,
            FragmentEditorBinding::inflate,
            FragmentEditorPagerBinding::inflate,
            FragmentMainBinding::inflate,
            FragmentSetupWallpaperBinding::inflate,
            FragmentWallpaperBinding::inflate,
            PreviewListRowBinding::inflate,
            SelectScreenTypeBinding::inflate,
            ViewAutoChangeCategoryBinding::inflate
        ).forEach { inflate -> inflate(inflater).root }
    }
}
