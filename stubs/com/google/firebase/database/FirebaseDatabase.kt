// Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database), which the
// registry does not serve. It keeps the persistence setting the app makes; no server is reached.
package com.google.firebase.database

class FirebaseDatabase private constructor() {
    var persistenceEnabled = false
        private set

    fun setPersistenceEnabled(enabled: Boolean) {
        persistenceEnabled = enabled
    }

    fun getReference(path: String): DatabaseReference = DatabaseReference()

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}

class DatabaseReference internal constructor() {
    fun keepSynced(keepSynced: Boolean) {}
}
