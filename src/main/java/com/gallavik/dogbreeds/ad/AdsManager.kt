/*
 * Keeps one rewarded ad and one interstitial ad in a shared singleton, each loaded with a unit id
 * stored by setKeys. Every load request comes from getRequest, which checks consent status and
 * adds a network extras bundle when consent is neither obtained nor not required. The load
 * callbacks fill the ad properties; the show callbacks clear them once the ad shows or fails to
 * show, and a new load starts after dismissal or failure. stateRewardLoading is set true when a
 * rewarded load succeeds and false when one fails, so UI can watch it.
 */
package com.gallavik.dogbreeds.ad

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object AdsManager {
    private val tag = "load AD"
    /**
     * Written by the load callbacks and cleared inside the show callbacks; code outside this
     * object can read it but not replace it.
     */
    var interstitialAd: InterstitialAd? = null
        private set
    var rewardedAd: RewardedAd? = null
        private set

    var pubId: String = ""
        private set
    private var interstitialId: String = ""
    private var rewardedId: String = ""

    private val _stateRewardLoading = MutableStateFlow(false)
    val stateRewardLoading: StateFlow<Boolean> = _stateRewardLoading.asStateFlow()

    /**
     * Call this before either load method, since both read the stored ids and the ids start out
     * empty.
     */
    fun setKeys(pubId: String, interstitialId: String, rewardedId: String) {
        this.pubId = pubId
        this.interstitialId = interstitialId
        this.rewardedId = rewardedId
    }

    fun loadRewardedAd(context: Context) {
        initRewardedAd(context, rewardedId)
    }

    fun loadInterstitialAd(context: Context) {
        initInterstitialAd(context, interstitialId)
    }

    /**
     * Loading is asynchronous, so the result reaches rewardedAd only through the callback, and it
     * replaces any ad already held.
     */
    private fun initRewardedAd(context: Context, key: String) {
        RewardedAd.load(context,
            key,
            getRequest(context),
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    rewardedAd = null
                    _stateRewardLoading.value = false
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    super.onAdLoaded(ad)
                    rewardedAd = ad
                    _stateRewardLoading.value = true
                }
            })
    }

    /**
     * Like initRewardedAd, but it only logs and publishes no loading state.
     */
    private fun initInterstitialAd(context: Context, key: String) {
        InterstitialAd.load(context,
            key,
            getRequest(context),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(tag, adError.message)
                    interstitialAd = null
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    Log.d(tag, "Ad was loaded.")
                    interstitialAd = ad
                }
            })
    }

    // Without obtained or not-required consent, only non-personalized ads are requested.
    private fun getRequest(context: Context): AdRequest {
        val consentInformation = UserMessagingPlatform.getConsentInformation(context)

        return if (consentInformation.consentStatus ==
            ConsentInformation.ConsentStatus.OBTAINED || consentInformation.consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED
        ) {
            AdRequest.Builder().build()
        } else {

            // The bundle is attached for the AdMob adapter alone, so the flag applies to that
            // network's part of the request.
            Bundle().apply {
                putString("npa", "1")
            }.let { data ->
                AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, data).build()
            }

        }
    }

    /**
     * With no ad ready, this starts a load for next time and calls action(true) at once. With an
     * ad ready, action runs only after dismissal and only if the reward listener fired, so a user
     * who closes the ad early gets no callback at all.
     */
    fun showRewarded(activity: Activity, action: (Boolean) -> Unit) {
        if (rewardedAd != null) {
            // This local is shared by the reward listener passed to show and by the dismissal
            // callback, which reads it.
            var rewardEarned = false
            rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    if (rewardEarned) action(rewardEarned)
                    loadRewardedAd(activity)
                }

                // An ad that cannot be shown is dropped, and the caller goes on as with no ad.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    rewardedAd = null
                    // On re-entry rewardedAd is already null, so the call takes the else branch,
                    // reloads, and passes true to action.
                    showRewarded(activity, action)
                }

                override fun onAdShowedFullScreenContent() {
                    // Because the ad is cleared as soon as it shows, another showRewarded call
                    // during display falls into the no-ad branch.
                    rewardedAd = null
                }

            }
            rewardedAd?.show(activity) {
                rewardEarned = true
            }
        } else {
            loadRewardedAd(activity)
            action(true)
        }
    }

    /**
     * With no ad held, action runs at once. With an ad held, only the callback is attached here,
     * and action waits for that ad's dismissal or show failure.
     */
    fun initInterstitial(activity: Activity, action: () -> Unit) {
        if (interstitialAd != null) {
            interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    action()
                    loadInterstitialAd(activity)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    interstitialAd = null
                    action()
                    loadInterstitialAd(activity)
                }

                override fun onAdShowedFullScreenContent() {
                    interstitialAd = null
                }
            }
        } else {
            action()
        }
    }
}
