package com.gallavik.dogbreeds.vm

/**
 * What a feed or gallery slot shows: a breed image or a native ad.
 */
enum class ContentType {
    IMAGE,
    AD
}
