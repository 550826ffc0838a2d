package com.gallavik.dogbreeds.theme

import androidx.compose.material3.Typography

/**
 * Material Design 3 type scale.
 */
val wallTypography = Typography()
