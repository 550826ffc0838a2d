// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck), which the registry does
// not serve: it holds the installed provider factory; no attestation is made.
package com.google.firebase.appcheck

interface AppCheckProviderFactory

class FirebaseAppCheck private constructor() {
    var providerFactory: AppCheckProviderFactory? = null
        private set

    fun installAppCheckProviderFactory(factory: AppCheckProviderFactory) {
        providerFactory = factory
    }

    companion object {
        private val instance = FirebaseAppCheck()

        @JvmStatic
        fun getInstance(): FirebaseAppCheck = instance
    }
}
