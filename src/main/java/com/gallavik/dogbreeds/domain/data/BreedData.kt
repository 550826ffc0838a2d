/*
 * Holds one breed's id, localized names and three parallel image URL lists in large, medium and
 * small sizes. The extensions check that all three lists are non-empty or have a minimum size.
 */
package com.gallavik.dogbreeds.domain.data

import androidx.annotation.Keep

@Keep
class BreedData {
    var breedId: String = ""
    var names: Map<String, String> = mapOf()
    var mainBreedName: String = ""

    var imagesLarge: List<String> = listOf()
    var imagesMedium: List<String> = listOf()
    var imagesSmall: List<String> = listOf()
}

fun BreedData.checkNotEmpty() = imagesLarge.isNotEmpty() && imagesMedium.isNotEmpty() && imagesSmall.isNotEmpty()

/**
 * Every call with min 0 or below returns true.
 */
fun BreedData.checkMinSize(min: Int) = imagesLarge.size >= min && imagesMedium.size >= min && imagesSmall.size >= min
