/*
 * Serves as the base for activities that show ads. On creation it reads AdMob ids from resources,
 * passes them to AdsManager, and starts loading interstitial and rewarded ads. The layout's banner
 * is loaded on creation and again on each resume. Every ad request built here depends on the
 * user's consent status.
 */
package com.gallavik.dogbreeds.presentation.view.activity

import android.os.Bundle
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.gallavik.dogbreeds.R
import com.gallavik.dogbreeds.ad.AdsManager
import kotlinx.coroutines.flow.StateFlow

abstract class AdsActivity : BaseActivity() {

    private val tag = "load AD"
    private var pubId: String = ""

    val stateRewardLoading: StateFlow<Boolean> = AdsManager.stateRewardLoading

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        pubId = getString(R.string.admob_pub_id)
        val interstitialId: String =
            this.resources.getString(R.string.admob_interstitial_key)
        val videoId: String = this.resources.getString(R.string.admob_video)

        AdsManager.setKeys(pubId, interstitialId, videoId)
        AdsManager.loadInterstitialAd(this)
        AdsManager.loadRewardedAd(this)

        loadBanner()

    }

    override fun onResume() {
        super.onResume()
        loadBanner()

    }

    fun getPubId(): String {
        return pubId
    }

    fun getAdRequest(): AdRequest {

        // Consent OBTAINED or NOT_REQUIRED gives a plain request; any other status, such as
        // REQUIRED or UNKNOWN, adds npa=1 so AdMob serves non-personalized ads.
        return if (UserMessagingPlatform.getConsentInformation(this)
                .consentStatus == ConsentInformation.ConsentStatus.OBTAINED
            || UserMessagingPlatform.getConsentInformation(this)
                .consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED
        ) {
            AdRequest.Builder().build()

        } else {
            val extras = Bundle()
            extras.putString("npa", "1")
            AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
        }

    }

    fun loadBanner() {

        // A layout without an adView yields null here, and every later call on it is then skipped.
        val mAdView = findViewById<AdView?>(R.id.adView)

        mAdView?.loadAd(getAdRequest())

        val bundle = Bundle()
        bundle.putString("banner", mAdView?.adUnitId)

        // Each banner click logs ad_banner_click to Firebase Analytics with the banner's ad unit
        // id.
        mAdView?.setOnClickListener {
            FirebaseAnalytics.getInstance(this)
                .logEvent("ad_banner_click", bundle)
        }
    }


}
