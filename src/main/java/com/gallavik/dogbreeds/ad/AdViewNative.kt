/*
 * Renders a native ad in Compose: each function inflates its own view-binding layout, medium or
 * small, and hands the ad to that layout's root.
 */
package com.gallavik.dogbreeds.ad

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.gallavik.dogbreeds.databinding.AdMediumContentBinding
import com.gallavik.dogbreeds.databinding.AdSmallContentBinding

@Composable
fun NativeMediumAd(ad: NativeAd) {
    AndroidViewBinding(AdMediumContentBinding::inflate) {
        // Runs again on recomposition, binding the current ad.
        root.setNativeAd(ad)
    }
}

@Composable
fun NativeSmallAd(ad: NativeAd) {
    AndroidViewBinding(AdSmallContentBinding::inflate) {
        root.setNativeAd(ad)
    }
}
