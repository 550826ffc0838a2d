/*
 * Loads dog breeds from a Firestore collection into the shared BreedsFirestoreData cache, then
 * fills in each breed's localized name from a names subcollection under that breed. load streams
 * the breed list as Events through a callback flow and fetches only when the cache is empty. After
 * a fetch, one names query per breed runs asynchronously and writes into the same BreedData
 * objects the flow has already emitted. loadName runs that names query for a single breed and
 * reports back through a callback. Each queried path is also marked for local syncing in Firebase
 * Realtime Database.
 */
package com.gallavik.dogbreeds.presentation.tools

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.gallavik.dogbreeds.R
import com.gallavik.dogbreeds.domain.data.BreedData
import com.gallavik.dogbreeds.domain.data.BreedsFirestoreData
import com.gallavik.dogbreeds.presentation.mapper.BreedsFirebaseDataMapper
import com.gallavik.dogbreeds.presentation.mapper.Event
import java.util.Locale
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class FirestoreManager(
    private val context: Context,
    val breedsFirestoreData: BreedsFirestoreData,
    private val breedsFirebaseDataMapper: BreedsFirebaseDataMapper
) {

    private val dbName = context.getString(R.string.db_name)
    private val itemNameKey = context.getString(R.string.name_key)

    fun load(): Flow<Event<List<BreedData>>> =
        callbackFlow<Event<List<BreedData>>> {

            // An empty cache triggers a network fetch; once a fetch has filled it, later
            // collectors get the cached list without a query.
            if (breedsFirestoreData.breeds.isEmpty()) {

                val ref = FirebaseDatabase.getInstance().getReference(dbName)
                ref.keepSynced(true)
                val doc = Firebase.firestore.collection(dbName).get()
                    .addOnCompleteListener {
                        // A failed task emits Error, with the task's exception as its cause.
                        trySend(
                            if (it.isSuccessful) Event.Success(
                                onCompleteDogsCollection(
                                    dbName,
                                    itemNameKey,
                                    it
                                )
                            ) else Event.Error("error load $dbName", it.exception)
                        )
                    }

                // Suspends until the collector cancels, so the completion listener can still send
                // into the open channel.
                awaitClose { doc.isCanceled }

            } else {

                // Breeds are already loaded: emit the cached list and keep the flow open
                trySend(Event.Success(breedsFirestoreData.breeds))
                awaitCancellation()

            }

        }

    private fun onCompleteDogsCollection(
        dbName: String,
        itemNameKey: String,
        task: Task<QuerySnapshot>
    ): List<BreedData> {

        if (task.isSuccessful) {

            // Replaces the shared cache before any names are requested, so
            // onCompleteNamesCollection can find breeds by id.
            breedsFirestoreData.breeds =
                breedsFirebaseDataMapper.transform(itemNameKey, task).breeds

            for (breedData in breedsFirestoreData.breeds) {

                val breedId = breedData.breedId
                // For dbName d and breedId b the path is d/b/names, the names subcollection under
                // that breed's document.
                val dbNamesAllBreeds = "$dbName/$breedId/names"
                val ref = FirebaseDatabase.getInstance().getReference(dbNamesAllBreeds)
                ref.keepSynced(true)

                val db = FirebaseFirestore.getInstance()
                // Only name documents whose locale field equals the device language, such as en,
                // are returned.
                db.collection(dbNamesAllBreeds).whereEqualTo(
                    "locale",
                    Locale.getDefault().language
                ).get()
                    .addOnCompleteListener {
                        onCompleteNamesCollection(it, breedId)
                    }
                    .addOnFailureListener { onFailureNamesCollection(breedId) }

            }

        }
        // Returns before any names query finishes, so the emitted breeds may not have their
        // localized names yet.
        return breedsFirestoreData.breeds
    }

    fun loadName(
        breedData: BreedData,
        onComplete: (Event<BreedData>) -> Unit
    ) {

        val breedId = breedData.breedId
        val dbNamesAllBreeds = "$dbName/$breedId/names"
        val ref = FirebaseDatabase.getInstance().getReference(dbNamesAllBreeds)
        ref.keepSynced(true)

        val db = FirebaseFirestore.getInstance()
        db.collection(dbNamesAllBreeds).whereEqualTo(
            "locale",
            Locale.getDefault().language
        ).get()
            .addOnCompleteListener {
                // This listener runs on success and on failure, so onComplete always gets Success
                // with the same breedData; its name changes only when the query succeeded.
                onCompleteNamesCollection(it, breedId)
                onComplete(Event.Success(breedData))
            }
            .addOnFailureListener { onFailureNamesCollection(breedId) }

    }


    private fun onCompleteNamesCollection(task: Task<QuerySnapshot>, breedId: String) {
        if (task.isSuccessful) {
            // first throws if no cached breed has this id, so the cache must already hold the
            // breed.
            breedsFirestoreData.breeds.first { it.breedId == breedId }.also {
                val result = task.result
                if (result != null &&
                    result.documents.isNotEmpty()
                ) {
                    // When several documents share the locale, only the first one is used.
                    val data = result.documents.first()
                    it.mainBreedName = data
                        .data?.get("name").toString()
                }
            }
        }

    }

    private fun onFailureNamesCollection(breedId: String) {

    }
}
