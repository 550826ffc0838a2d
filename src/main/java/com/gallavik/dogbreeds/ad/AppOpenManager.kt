/*
 * Keeps at most one app open ad, loaded in portrait with the unit id given to create, and records
 * its load time so an ad older than four hours counts as unavailable. showAdIfAvailable shows the
 * held ad unless one is already on screen; otherwise it only starts another load. Each dismissal
 * or show failure drops the ad and loads a replacement.
 */
package com.gallavik.dogbreeds.ad

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

object AppOpenManager {

    private lateinit var adUnitid: String

    private const val LOG_TAG = "AppOpenManager"
    private var appOpenAd: AppOpenAd? = null
    /**
     * True from the showed callback until dismissal; a failed show never sets it, so it stays
     * false.
     */
    var isShowingAd = false
        private set
    /**
     * Milliseconds from Date().time, 0 until the first load succeeds.
     */
    private var loadTime: Long = 0

    /**
     * Call this before fetchAd or showAdIfAvailable, since both read adUnitid.
     */
    fun create(app: Context, unitid: String): AppOpenManager {
        adUnitid = unitid
        fetchAd(app)
        return this
    }

    /**
     * Each call starts a new load even when an ad is already held, and a success replaces
     * appOpenAd and resets loadTime.
     */
    fun fetchAd(context: Context) {
        val adRequester = getAdRequest()

        val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                appOpenAd = ad
                loadTime = Date().time
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                appOpenAd = null
            }
        }

        AppOpenAd.load(
            context, adUnitid, adRequester,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback
        )
    }

    fun showAdIfAvailable(activity: Activity) {
        // An ad loaded five hours ago fails isAdAvailable, so this goes to the else branch and
        // fetches a fresh one instead of showing.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.")

            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {

                    override fun onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null
                        isShowingAd = false
                        fetchAd(activity)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        appOpenAd = null
                        fetchAd(activity)
                    }

                    override fun onAdShowedFullScreenContent() {
                        isShowingAd = true
                    }
                }

            appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
            appOpenAd?.show(activity)

        } else {
            Log.d(LOG_TAG, "Can not show ad.")
            fetchAd(activity)
        }
    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    // A loaded app open ad expires after four hours.
    fun isAdAvailable(): Boolean = appOpenAd != null && Date().time - loadTime < 4 * 3_600_000
}
