package com.gallavik.dogbreeds.ad

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.gallavik.dogbreeds.presentation.view.activity.AdsActivity
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/**
 * The banner advert, requested with the hosting AdsActivity's consent-dependent request.
 */
@Composable
fun AdvertView(modifier: Modifier = Modifier) {
    val activity = LocalContext.current as AdsActivity
    AndroidView(modifier = modifier, factory = { context ->
        AdView(context).apply {
            setAdSize(AdSize.BANNER)
            adUnitId = AdsManager.pubId
            loadAd(activity.getAdRequest())
        }
    })
}

/**
 * The room the banner takes at the bottom: its height and its padding.
 */
fun bannerPadding(): Dp = (AdSize.BANNER.height + 16).dp
