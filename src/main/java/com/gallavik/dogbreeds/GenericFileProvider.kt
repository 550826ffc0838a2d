/*
 * Subclasses the AndroidX FileProvider unchanged, adding no behavior of its own.
 */
package com.gallavik.dogbreeds

import androidx.core.content.FileProvider

class GenericFileProvider : FileProvider()
