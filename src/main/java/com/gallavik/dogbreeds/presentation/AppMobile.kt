/*
 * Sets up the app at startup. It enables Firebase Realtime Database disk persistence, initializes
 * Firebase with Play Integrity App Check and touches the remote-config object so it loads. It then
 * starts Koin with vmModule and configures Mobile Ads, creating the native-ad manager once the SDK
 * reports ready.
 */
package com.gallavik.dogbreeds.presentation

import android.app.Application
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.database.FirebaseDatabase
import com.gallavik.dogbreeds.R
import com.gallavik.dogbreeds.ad.AppNativeManager
import com.gallavik.dogbreeds.config.FirebaseRemoteConfigProcessor
import com.gallavik.dogbreeds.koin.vmModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class AppMobile : Application() {

    override fun onCreate() {
        super.onCreate()
        // Persistence must be enabled before any other use of the database instance, which is why
        // this runs first; enabling it after the instance is in use throws.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true)

        FirebaseApp.initializeApp(this)
        val firebaseAppCheck = FirebaseAppCheck.getInstance()
        // Installed right after initializeApp so that later Firebase requests carry Play Integrity
        // attestation tokens.
        firebaseAppCheck.installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance())

        initRemoteConfig()

        startKoin{
            // Lets definitions in vmModule resolve the Application context.
            androidContext(this@AppMobile)
            modules(vmModule)
        }

        // Listed devices receive test ads instead of live ones; the configuration is set before
        // initialize so it applies from the first request.
        val requestConfiguration = RequestConfiguration.Builder()
            .setTestDeviceIds(listOf(
                "BA1E6D22DEFC347214B5635F28833F98",
                "F8CF790406643CF7731252DBBECBE3BD"
            ))
            .build()
        MobileAds.setRequestConfiguration(requestConfiguration)

        // The callback runs only after initialization finishes, so the native-ad manager never
        // starts before the SDK is ready.
        MobileAds.initialize(this) {
            AppNativeManager.create(this, getString(R.string.ad_native_id))
        }
    }

    private fun initRemoteConfig() {
        // Referencing the object is enough to trigger its initialization
        val remoteConfigProcessor = FirebaseRemoteConfigProcessor
    }

}
