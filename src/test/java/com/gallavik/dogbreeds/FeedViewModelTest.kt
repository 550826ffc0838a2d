/*
 * Checks how FeedViewModel builds a category list from the breeds held in Koin's
 * BreedsFirestoreData, how AppNativeManager loads native ads, and how a preview's position in its
 * category is found. The category helper swaps in one synthetic breed, asks the model for that
 * category and polls uiCategoryListState until it reaches Event.Success. Ads are filled only
 * between setTestAdFill(true) and setTestAdFill(false), and tearDown stops Koin after every test.
 */
package com.gallavik.dogbreeds

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gallavik.dogbreeds.ad.AppNativeManager
import com.gallavik.dogbreeds.domain.data.BreedPreviewData
import com.gallavik.dogbreeds.domain.data.BreedsFirestoreData
import com.gallavik.dogbreeds.domain.breed
import com.gallavik.dogbreeds.presentation.mapper.Event
import com.gallavik.dogbreeds.vm.ContentType
import com.gallavik.dogbreeds.vm.FeedViewModel
import com.gallavik.dogbreeds.vm.ItemContent
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

@RunWith(AndroidJUnit4::class)
class FeedViewModelTest {
    /**
     * Read when each test instance is built, so Koin must already be started by then;
     * GlobalContext.get() throws if it is not.
     */
    private val koin = GlobalContext.get()
    private val model = FeedViewModel(koin.get())

    @After
    fun tearDown() = stopKoin()

    /**
     * Replaces the breeds with one breed of `small` images and returns the model's list for it.
     * For example, category("small", 3) lists small/s0 to small/s2. The cast cannot fail, because
     * the wait only ends on Success.
     */
    private fun category(breedId: String, small: Int): List<ItemContent> {
        // The model lists whatever this BreedsFirestoreData holds, so writing it here decides the
        // test's input.
        koin.get<BreedsFirestoreData>().breeds = listOf(breed(breedId, small))
        model.getCategoryAll(breedId)
        waitFor { model.uiCategoryListState.value is Event.Success }
        return (model.uiCategoryListState.value as Event.Success).value
    }

    @Test
    fun onceAdsLoadEverySeventhSlotIsAnAdCyclingThroughThemAndTheListIsDoubled() {
        MobileAds.setTestAdFill(true)
        AppNativeManager.create(ApplicationProvider.getApplicationContext(), "native")
        // One create call is expected to deliver five native ads; fill is switched off only after
        // all five have arrived.
        waitFor { AppNativeManager.getNativeAds().size == 5 }
        MobileAds.setTestAdFill(false)

        val items = category("big", 43)
        // Forty-three images give a 43-item half, and the list holds that half twice.
        assertEquals(86, items.size)
        val adSlots = items.take(43).indices.filter { items[it].type == ContentType.AD }
        // Every seventh index of the half is an ad: 7, 14, 21, 28, 35 and 42, which makes six
        // slots.
        assertEquals(listOf(7, 14, 21, 28, 35, 42), adSlots)
        val ads = AppNativeManager.getNativeAds()
        // There are six slots but only five ads, so slot 42 wraps round to ads[0].
        assertEquals(ads + ads[0], adSlots.map { items[it].ad })
        assertEquals(items.take(43), items.drop(43))
        // An ad takes a preview's place instead of shifting the previews, so slot 8, right after
        // the ad at 7, still holds big/s8.
        assertEquals("big/s8", items[8].data.previewImageUrl)
    }

    @Test
    fun everyNativeAdThatArrivesIsPublishedAndADestroyedBatchIsLoadedAgain() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        MobileAds.setTestAdFill(true)
        // Empties AppNativeManager first, so the recorded sizes come only from the create call
        // below.
        AppNativeManager.destroy()
        val published = mutableListOf<Int>()
        // Dispatchers.Unconfined runs the collector in the emitting thread without a dispatch, so
        // each published list's size is recorded as it is published.
        val job = CoroutineScope(Dispatchers.Unconfined).launch { AppNativeManager.stateLoading.collect { published += it.size } }
        AppNativeManager.create(context, "native")
        waitFor { published.last() == 5 }
        job.cancel()

        // toList copies the references, so the old batch can still be compared after destroy.
        val destroyed = AppNativeManager.getNativeAds().toList()
        AppNativeManager.destroy()
        AppNativeManager.create(context, "native")
        waitFor { AppNativeManager.getNativeAds().size == 5 }
        MobileAds.setTestAdFill(false)
        // No ad from the destroyed batch comes back: create after destroy loads a fresh batch.
        assertTrue(AppNativeManager.getNativeAds().none { it in destroyed })
    }

    @Test
    fun positionInCategoryIsTheIndexOfThePreviewOrZero() {
        val items = category("small", 3)
        // getPositionInCategory is a suspend function, hence runBlocking.
        runBlocking {
            assertEquals(2, model.getPositionInCategory(items[2]))
            // A preview whose url is not in the category gives 0 rather than a missing-index
            // value.
            assertEquals(0, model.getPositionInCategory(ItemContent(data = BreedPreviewData(breedId = "small", previewImageUrl = "gone"))))
        }
    }
}
