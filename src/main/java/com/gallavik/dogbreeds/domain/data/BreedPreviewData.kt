/*
 * One preview entry: a display title, three image URLs for a single image index, plus breed id and
 * index.
 */
package com.gallavik.dogbreeds.domain.data

import androidx.annotation.Keep

@Keep
data class BreedPreviewData(
        var title: String = "",
        var previewImageUrl: String = "",
        var previewMediumImageUrl: String = "",
        var imageUrl: String = "",
        var breedId: String = "",
        var breedIndex: Int = 0
)
