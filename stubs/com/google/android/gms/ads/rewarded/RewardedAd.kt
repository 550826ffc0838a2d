// Stand-in for the Mobile Ads SDK's rewarded ad (see ../MobileAds.kt).
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.MobileAds

/**
 * The reward given to show's listener is fixed at amount 1 and type "reward", not the ad unit's
 * configured reward as in the real SDK.
 */
class RewardedAd private constructor() : FullScreenAd() {
    fun show(activity: Activity, listener: OnUserEarnedRewardListener) =
        present { listener.onUserEarnedReward(RewardItem(1, "reward")) }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) =
            MobileAds.answer({ RewardedAd() }, callback::onAdLoaded, callback::onAdFailedToLoad)
    }
}

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()

class RewardItem(val amount: Int, val type: String)

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(reward: RewardItem)
}
