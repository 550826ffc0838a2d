/*
 * Runs FirestoreManager and BreedsFirebaseDataMapper against the Firestore data file named by the
 * FirebaseFirestore.DATA_PROPERTY system property. loadEvent collects manager.load() until the
 * first event arrives and requires it to be the only one; load also requires that event to be
 * Success. Some tests change the property or the default locale, so tearDown puts back the
 * property value read when the instance was built, resets the locale to US and stops Koin.
 */
package com.gallavik.dogbreeds

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gallavik.dogbreeds.domain.data.BreedData
import com.gallavik.dogbreeds.domain.data.BreedPreviewData
import com.gallavik.dogbreeds.domain.data.BreedsFirestoreData
import com.gallavik.dogbreeds.domain.repository.FeedRepository
import com.gallavik.dogbreeds.presentation.mapper.BreedsFirebaseDataMapper
import com.gallavik.dogbreeds.presentation.mapper.Event
import com.gallavik.dogbreeds.presentation.tools.FirestoreManager
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin

@RunWith(AndroidJUnit4::class)
class FirestoreTest {
    /**
     * The same BreedsFirestoreData is given to FeedRepository in the last test, so the repository
     * sees the breeds that load cached here.
     */
    private val data = BreedsFirestoreData()
    private val manager = FirestoreManager(ApplicationProvider.getApplicationContext(), data, BreedsFirebaseDataMapper())
    /**
     * Captured before any test changes the property, so tearDown can put it back.
     */
    private val testData = System.getProperty(FirebaseFirestore.DATA_PROPERTY)

    @After
    fun tearDown() {
        System.setProperty(FirebaseFirestore.DATA_PROPERTY, testData)
        Locale.setDefault(Locale.US)
        stopKoin()
    }

    private fun loadEvent(): Event<List<BreedData>> {
        val events = mutableListOf<Event<List<BreedData>>>()
        // The collector is cancelled once one event has arrived; single() then fails if more than
        // one was collected by that time.
        val job = CoroutineScope(Dispatchers.Unconfined).launch { manager.load().collect { events += it } }
        waitFor { events.isNotEmpty() }
        job.cancel()
        return events.single()
    }

    private fun load(): List<BreedData> = (loadEvent() as Event.Success).value

    @Test
    fun mapperReadsBreedsAndTheirNamesByLocale() {
        val firestore = FirebaseFirestore.getInstance()
        // Breeds come back in document order, b1 then b2.
        val breeds = BreedsFirebaseDataMapper().transform("name", firestore.collection("breeds").get()).breeds
        assertEquals(listOf("b1", "b2"), breeds.map { it.breedId })
        assertEquals("first", breeds[0].mainBreedName)
        assertEquals(2, breeds[0].imagesSmall.size)
        assertEquals(listOf(TEST_IMAGE), breeds[0].imagesLarge.take(1))
        // The names subcollection maps each language code to that language's breed name.
        val names = BreedsFirebaseDataMapper().transformNamesCollection(firestore.collection("breeds/b1/names").get())
        assertEquals(mapOf("en" to "Akita", "de" to "Akita Inu"), names)
    }

    @Test
    fun loadCachesTheBreedsAndNamesThemInTheDeviceLanguage() {
        // With German as the default locale, load picks the "de" names.
        Locale.setDefault(Locale.GERMAN)
        val breeds = load()
        // The wait polls the very list that load returned, so names are set on the cached breeds
        // in place, possibly after Success was emitted.
        waitFor { breeds[0].mainBreedName == "Akita Inu" }
        // b2 has no German name: it keeps its main name.
        assertEquals("second", breeds[1].mainBreedName)
        // The data file now points nowhere, so an equal result shows the second load answers from
        // the cache.
        System.setProperty(FirebaseFirestore.DATA_PROPERTY, "missing.json")
        assertEquals(breeds, load())
    }

    @Test
    fun aFailedFirstReadEmitsAnError() {
        // A file that is not valid JSON makes the first read fail, and load reports Event.Error
        // instead of an empty Success.
        val broken = File.createTempFile("firestore", ".json").apply { writeText("{ not json") }
        System.setProperty(FirebaseFirestore.DATA_PROPERTY, broken.path)
        assertTrue(loadEvent() is Event.Error)
    }

    @Test
    fun categoryGivesOneRandomPreviewPerBreedOnceEveryNameIsLoaded() {
        // Loads first, so breeds and names are cached before getCategory reads them.
        load()
        val results = mutableListOf<Event<List<BreedPreviewData>>>()
        FeedRepository(manager, data).getCategory { results += it }
        waitFor { results.isNotEmpty() }
        val previews = (results.single() as Event.Success).value
        // This test sets no locale, so English titles rely on the default being English; tearDown
        // resets it to US after each test.
        assertEquals(listOf("Akita", "Beagle"), previews.map { it.title })
    }
}
