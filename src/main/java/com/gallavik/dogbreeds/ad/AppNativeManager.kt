/*
 * Asks for up to five native ads in one batch and keeps them in a list, publishing a read-only
 * copy through stateLoading each time one arrives. create must run first because fetchAd reads the
 * lateinit unit id. No fetch runs while any ad is held, so new ads come only after destroy, which
 * releases every held ad and publishes an empty list.
 */
package com.gallavik.dogbreeds.ad

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object AppNativeManager {

    private lateinit var adUnitid: String
    private val _stateLoading = MutableStateFlow<List<NativeAd>>(emptyList())
    val stateLoading: StateFlow<List<NativeAd>> = _stateLoading.asStateFlow()

    private val listAds = mutableListOf<NativeAd>()


    fun create(context: Context, unitid: String): AppNativeManager {
        adUnitid = unitid
        fetchAd(context)
        return this
    }

    private fun fetchAd(context: Context) {
        if (isAdAvailable()) return

        val adLoader = AdLoader.Builder(context, adUnitid)
            .forNativeAd { ad: NativeAd ->
                listAds.add(ad)
                // A new copy is emitted because StateFlow drops values equal to the current one,
                // and re-emitting the same list would notify nobody.
                _stateLoading.value = listAds.toList()
                Log.i("natitveAds", ad.body ?: "")
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e("natitveAds", loadAdError.message)
                }

            })
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()

        // The count 5 requests up to five ads, and each arrives separately through forNativeAd.
        adLoader.loadAds(getAdRequest(), 5)
    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    private fun isAdAvailable(): Boolean {
        return listAds.isNotEmpty()
    }

    /**
     * This returns the backing list itself, so it changes as ads arrive or when destroy clears it.
     */
    fun getNativeAds(): List<NativeAd> = listAds

    fun destroy(){
        listAds.forEach { it.destroy() }
        listAds.clear()
        _stateLoading.value = emptyList()
    }
}
