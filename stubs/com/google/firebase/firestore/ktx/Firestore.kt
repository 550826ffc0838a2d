// Stand-in for the Firestore Kotlin extension (com.google.firebase:firebase-firestore-ktx), which
// the registry does not serve: Firebase.firestore is the default FirebaseFirestore instance.
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
