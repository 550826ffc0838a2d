/*
 * Bundles one item's content: a content type, breed preview data and an optional native ad.
 */
package com.gallavik.dogbreeds.vm

import com.google.android.gms.ads.nativead.NativeAd
import com.gallavik.dogbreeds.domain.data.BreedPreviewData

/**
 * All fields have defaults, so ItemContent() gives an IMAGE item with no ad.
 */
data class ItemContent(
    val type: ContentType = ContentType.IMAGE,
    val data: BreedPreviewData = BreedPreviewData(),
    val ad: NativeAd? = null,
)
