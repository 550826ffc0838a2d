/*
 * Robolectric tests of the ad flows, hosted in EditorActivity: rewarded, interstitial, app-open
 * and banner. Each test first starts WorkManager and a fully set-up EditorActivity. tearDown
 * resets test ad fill and consent to their defaults and stops Koin, so the next test starts from
 * clean ad state and can start the app's Koin graph again.
 */
package com.gallavik.dogbreeds

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gallavik.dogbreeds.ad.AdsManager
import com.gallavik.dogbreeds.ad.AppOpenManager
import com.gallavik.dogbreeds.presentation.view.activity.EditorActivity
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

@RunWith(AndroidJUnit4::class)
class AdsTest {
    private lateinit var controller: ActivityController<EditorActivity>
    /**
     * A getter, so each use reads the controller's current activity.
     */
    private val activity get() = controller.get()

    @Before
    fun setUp() {
        startWorkManager()
        // setup() drives the activity through create, start and resume, so the banner's first
        // request is already made.
        controller = Robolectric.buildActivity(
            EditorActivity::class.java, EditorActivity.createIntent(ApplicationProvider.getApplicationContext(), TEST_IMAGE)
        ).setup()
    }

    @After
    fun tearDown() {
        MobileAds.setTestAdFill(false)
        UserMessagingPlatform.setConsentStatusForTest(ConsentInformation.ConsentStatus.UNKNOWN)
        stopKoin()
    }

    @Test
    fun rewardedRunsAtOnceWithoutAnAdElseOnlyAfterTheReward() {
        MobileAds.setTestAdFill(true)
        val results = mutableListOf<Boolean>()
        // Nothing is loaded yet, so the callback records true at once.
        AdsManager.showRewarded(activity) { results += it }
        assertEquals(listOf(true), results)
        // The call started a load for the next time.
        waitFor { AdsManager.stateRewardLoading.value }

        // With the loaded ad, the second call also records true, and afterwards no rewarded ad is
        // held.
        AdsManager.showRewarded(activity) { results += it }
        assertEquals(listOf(true, true), results)
        assertNull(AdsManager.rewardedAd)
    }

    @Test
    fun interstitialActionRunsAtOnceWithoutAnAdElseWhenTheAdIsDismissed() {
        var runs = 0
        // With no interstitial loaded, the action runs immediately: runs goes 0 to 1.
        AdsManager.initInterstitial(activity) { runs++ }
        assertEquals(1, runs)

        MobileAds.setTestAdFill(true)
        AdsManager.loadInterstitialAd(activity)
        waitFor { AdsManager.interstitialAd != null }
        val ad = AdsManager.interstitialAd!!
        AdsManager.initInterstitial(activity) { runs++ }
        // With an ad loaded, the action is deferred and runs stays at 1 until the ad is dismissed.
        assertEquals(1, runs)
        ad.show(activity)
        assertEquals(2, runs)
        // After the show, runs is 2 and the used ad is cleared.
        assertNull(AdsManager.interstitialAd)
    }

    @Test
    fun appOpenAdIsShownOnceLoadedThenFetchedAgain() {
        AppOpenManager.create(activity.application, "app-open")
        // With no fill, nothing is available, so this shows nothing.
        AppOpenManager.showAdIfAvailable(activity)
        assertFalse(AppOpenManager.isAdAvailable())

        MobileAds.setTestAdFill(true)
        AppOpenManager.fetchAd(activity)
        waitFor { AppOpenManager.isAdAvailable() }
        AppOpenManager.showAdIfAvailable(activity)
        assertFalse(AppOpenManager.isShowingAd)
        assertFalse(AppOpenManager.isAdAvailable())
        // Showing used up the loaded ad, and a new one becomes available again.
        waitFor { AppOpenManager.isAdAvailable() }
    }

    @Test
    fun bannerLoadsOnCreateAndResumeNonPersonalizedWithoutConsent() {
        val banner = activity.findViewById<AdView>(R.id.adView)!!
        val first = banner.lastRequest
        // Without consent, the request carries the AdMob extras bundle with "npa" set to "1".
        assertEquals("1", first!!.getNetworkExtrasBundle(AdMobAdapter::class.java)!!.getString("npa"))
        controller.pause().resume()
        // The pause and resume must produce a new request object, not reuse the first one.
        assertTrue(banner.lastRequest !== first)
        banner.performClick()

        UserMessagingPlatform.setConsentStatusForTest(ConsentInformation.ConsentStatus.OBTAINED)
        // Once consent is OBTAINED, the request has no AdMob extras at all.
        assertNull(activity.getAdRequest().getNetworkExtrasBundle(AdMobAdapter::class.java))
        assertEquals(activity.getString(R.string.admob_pub_id), AdsManager.pubId)
    }
}
