/*
 * Tests the image-count checks on BreedData and how BreedsFirestoreData turns breeds into
 * previews: generating them, replacing one breed's previews, listing one breed's images, and
 * picking one random preview per breed. Every case uses synthetic breeds from breed(), whose urls
 * name their list and index, so each expected list can be read straight from the input.
 */
package com.gallavik.dogbreeds.domain

import com.gallavik.dogbreeds.domain.data.BreedData
import com.gallavik.dogbreeds.domain.data.BreedsFirestoreData
import com.gallavik.dogbreeds.domain.data.checkMinSize
import com.gallavik.dogbreeds.domain.data.checkNotEmpty
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Builds a BreedData whose urls are id/sN, id/mN and id/lN, with medium and large counts
 * defaulting to the small count. For example, breed("a", 2) gives a/s0, a/s1, a/m0, a/m1, a/l0 and
 * a/l1, and its main name is "main a".
 */
fun breed(id: String, small: Int, medium: Int = small, large: Int = small, names: Map<String, String> = emptyMap()) =
    BreedData().apply {
        breedId = id
        mainBreedName = "main $id"
        this.names = names
        imagesSmall = (0 until small).map { "$id/s$it" }
        imagesMedium = (0 until medium).map { "$id/m$it" }
        imagesLarge = (0 until large).map { "$id/l$it" }
    }

class BreedsFirestoreDataTest {

    @Test
    fun checksNeedEveryImageListFilled() {
        // Every list must reach the minimum: medium with 2 fails checkMinSize(3); an empty large
        // list fails checkNotEmpty; a minimum of 0 passes even with no images.
        assertTrue(breed("a", 3, 5, 4).checkMinSize(3))
        assertFalse(breed("a", 3, 2, 4).checkMinSize(3))
        assertFalse(breed("a", 1, 1, 0).checkNotEmpty())
        assertTrue(breed("a", 0).checkMinSize(0))
    }

    @Test
    fun previewsTakeRangePlusOneImagesOfEachValidBreedOnce() {
        // Uses language "de" and range 1, so each valid breed gives range + 1 = 2 previews.
        val data = BreedsFirestoreData("de", 1)
        // Breed c has no images, so it yields no previews at all.
        data.breeds = listOf(breed("a", 2, names = mapOf("de" to "Akita Inu", "en" to "Akita")), breed("b", 1), breed("c", 0))
        val previews = data.generatePreview()
        // b has exactly range images: its last preview has no image.
        assertEquals(listOf("a/s0", "a/s1", "b/s0", ""), previews.map { it.previewImageUrl })
        // The "de" name is preferred over the English one, and a breed with no names uses its main
        // name.
        assertEquals(listOf("Akita Inu", "Akita Inu", "main b", "main b"), previews.map { it.title })
        // breedIndex counts from 0 to range within each breed.
        assertEquals(listOf(0, 1, 0, 1), previews.map { it.breedIndex })
        data.breeds = emptyList()
        // With no breeds, generatePreview returns the very list it built before instead of an
        // empty one.
        assertSame(previews, data.generatePreview())
    }

    @Test
    fun titleFallsBackToEnglish() {
        // "fr" has no entry, so the title falls back to the "en" name.
        val data = BreedsFirestoreData("fr")
        data.breeds = listOf(breed("a", 1, names = mapOf("en" to "Akita")))
        assertEquals(listOf("Akita"), data.generatePreview().map { it.title })
    }

    @Test
    fun updatePreviewReplacesTheBreedOrDropsItWhenInvalid() {
        val data = BreedsFirestoreData(range = 1)
        data.breeds = listOf(breed("a", 2), breed("b", 2))
        data.generatePreview()
        // The updated breed's previews move to the end, after b's, and carry its new main name.
        data.updatePreview(breed("a", 3).apply { mainBreedName = "new" })
        assertEquals(listOf("b", "b", "a", "a"), data.breedPreviews.map { it.breedId })
        assertEquals("new", data.breedPreviews.last().title)
        // A breed with no images fails the check, so its previews are removed and only a's two
        // remain.
        data.updatePreview(breed("b", 0))
        assertEquals(listOf("a", "a"), data.breedPreviews.map { it.breedId })
    }

    @Test
    fun breedToPreviewDataCoversEverySmallImage() {
        val data = BreedsFirestoreData()
        data.breeds = listOf(breed("a", 3, medium = 1, large = 2))
        // One preview per small image; a medium or large slot with no image at that index gets "".
        // For example, medium 1 gives a/m0, "", "".
        val previews = data.breedToPreviewData("a")
        assertEquals(listOf("a/s0", "a/s1", "a/s2"), previews.map { it.previewImageUrl })
        assertEquals(listOf("a/m0", "", ""), previews.map { it.previewMediumImageUrl })
        assertEquals(listOf("a/l0", "a/l1", ""), previews.map { it.imageUrl })
        // An unknown breed id gives an empty list.
        assertTrue(data.breedToPreviewData("missing").isEmpty())
    }

    @Test
    fun unicRandomPreviewGivesOnePreviewPerBreed() {
        val data = BreedsFirestoreData(range = 2)
        data.breeds = listOf(breed("a", 3), breed("b", 3))
        data.generatePreview()
        // With range 2 there are three previews per breed; one is picked for each breed, in breed
        // order, and each pick comes from breedPreviews.
        val previews = data.getUnicRandomPreview()
        assertEquals(listOf("a", "b"), previews.map { it.breedId })
        assertTrue(previews.all { it in data.breedPreviews })
    }
}
