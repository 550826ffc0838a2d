/*
 * Holds one downloadable file; its mutable fields track download state and result.
 */
package com.gallavik.dogbreeds.download

data class ImageFile(
    val id: String,
    val name: String,
    val type: String,
    val url: String,
    var downloadedUri: String? = null,
    var isDownloading: Boolean = false
)
