/*
 * Pairs each supported file kind with its MIME type string.
 */
package com.gallavik.dogbreeds.download

internal enum class MimeType(val value: String) {
    PDF("application/pdf"),
    PNG("image/png"),
    MP4("video/mp4"),
    UNKNOWN("")
}
