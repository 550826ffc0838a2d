/*
 * Holds the breed list and builds a cached flat preview list from it, with one entry per image
 * index from 0 to range for each breed that passes the size checks. generatePreview fills the
 * cache once, and updatePreview replaces one breed's entries in place. getUnicRandomPreview picks
 * one random cached entry per breed. breedToPreviewData builds previews for one breed without
 * touching the cache.
 */
package com.gallavik.dogbreeds.domain.data

import androidx.annotation.Keep
import kotlin.random.Random

@Keep
class BreedsFirestoreData(
    private val locale: String = "en",
    private val range: Int = 0
) {
    var breeds: List<BreedData> = emptyList()
    val breedPreviews = mutableListOf<BreedPreviewData>()

    fun generatePreview(): MutableList<BreedPreviewData> {

        // Once the cache is filled, breeds assigned later are ignored here; only updatePreview
        // changes the entries.
        if (breedPreviews.isNotEmpty()) return breedPreviews

        breedPreviews.clear()

        breeds.forEach { breedData ->
            if (breedData.checkNotEmpty() && breedData.checkMinSize(range)) {

                // The range is inclusive: with range 2 and exactly two images per list, index 2
                // gets empty URLs from the size guards.
                for (breedIndex in 0..range) {
                    breedPreviews.add(toIndexBreedPreviewData(breedData, locale, breedIndex))
                }
            }
        }

        return breedPreviews
    }

    fun updatePreview(breedData: BreedData) {

        // Old entries for this breed are dropped first, so repeated updates never duplicate them;
        // a breed that fails the checks ends up removed.
        breedPreviews.removeAll { it.breedId == breedData.breedId }

        if (breedData.checkNotEmpty() && breedData.checkMinSize(range)) {

            for (breedIndex in 0..range) {
                breedPreviews.add(toIndexBreedPreviewData(breedData, locale, breedIndex))
            }
        }
    }

    fun getUnicRandomPreview(): List<BreedPreviewData> {

        val breedPreviewData = mutableListOf<BreedPreviewData>()

        // groupBy keeps the order in which breeds first appear, so the result has one entry per
        // breed in that order; an empty cache gives an empty list.
        val grouped = breedPreviews
            .groupBy { it.breedId }

        val random = Random(System.nanoTime())

        grouped.forEach {

                val randomIndex = it.value.indices.random(random)

                breedPreviewData.add(it.value[randomIndex])
            }

        return breedPreviewData
    }

    fun breedToPreviewData(breedId: String): List<BreedPreviewData> {

        val breedPreviewData = mutableListOf<BreedPreviewData>()
        val breed = breeds.find { it.breedId == breedId }

        breed?.let {

            // Counts by the small list; indices beyond a shorter list get empty URLs, and an
            // unknown id gives an empty list.
            for (breedIndex in 0 until it.imagesSmall.size) {
                breedPreviewData.add(toIndexBreedPreviewData(it, locale, breedIndex))
            }
        }

        return breedPreviewData
    }

    /**
     * The title falls back from the given locale to "en", then to mainBreedName.
     */
    private fun toIndexBreedPreviewData(breedData: BreedData, locale: String = "en", breedIndex: Int) =
            BreedPreviewData(
                    title = breedData.names[locale] ?: breedData.names["en"] ?: breedData.mainBreedName,
                    previewImageUrl = if (breedData.imagesSmall.size > breedIndex) breedData.imagesSmall[breedIndex] else "",
                    previewMediumImageUrl = if (breedData.imagesMedium.size > breedIndex) breedData.imagesMedium[breedIndex] else "",
                    imageUrl = if (breedData.imagesLarge.size > breedIndex) breedData.imagesLarge[breedIndex] else "",
                    breedId = breedData.breedId,
                    breedIndex = breedIndex
            )
}
