/*
 * Reads three long values and two boolean flags from Firebase Remote Config by fixed keys. The
 * object's init runs on first access: it applies default settings, loads defaults from an XML
 * resource and starts a fetch. The getters read whatever values are active when called, so they
 * return the XML defaults until a fetch has been activated.
 */
package com.gallavik.dogbreeds.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.gallavik.dogbreeds.R

object FirebaseRemoteConfigProcessor {

    /**
     * Passed to fetch as a minimum interval in seconds, so cached values younger than 3600 s (one
     * hour) are reused instead of fetched again.
     */
    private const val CACHE_EXPIRATION = 3600

    private const val DOGS_OFFSET_WALL = "dogs_offset_wall"
    private const val DOGS_OFFSET_BREED = "dogs_offset_breed"
    private const val DOGS_OFFSET_FEED = "dogs_offset_feed"
    private const val DOGS_ENABLE_INTERSTITIAL = "dogs_enable_interstitial"
    private const val DOGS_ENABLE_AD = "dogs_enable_ad"

    private val mFirebaseRemoteConfig: FirebaseRemoteConfig

    init {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // On a successful fetch the listener calls fetchAndActivate, which activates the values so
        // that later getter calls see them.
        mFirebaseRemoteConfig.fetch(CACHE_EXPIRATION.toLong())
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Once the config is successfully fetched it must be activated before newly fetched
                    // values are returned.
                    mFirebaseRemoteConfig.fetchAndActivate()
                }
            }
    }

    fun getOffsetWall(): Long {
        return mFirebaseRemoteConfig.getLong(DOGS_OFFSET_WALL)
    }

    fun getOffsetBreed(): Long {
        return mFirebaseRemoteConfig.getLong(DOGS_OFFSET_BREED)
    }

    fun getOffsetFeed(): Long {
        return mFirebaseRemoteConfig.getLong(DOGS_OFFSET_FEED)
    }

    fun enableInterstitial(): Boolean {
        return mFirebaseRemoteConfig.getBoolean(DOGS_ENABLE_INTERSTITIAL)
    }

    fun enableAd(): Boolean {
        return mFirebaseRemoteConfig.getBoolean(DOGS_ENABLE_AD)
    }

}
