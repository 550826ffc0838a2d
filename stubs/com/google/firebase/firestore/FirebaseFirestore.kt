// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which the registry does
// not serve. It serves the documents of a local JSON file named by the system property
// "firestore.data": an object whose keys are collection paths ("breeds", "breeds/b1/names") and
// whose values map document ids to their fields. A missing file or collection reads as empty, as
// an empty database would.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

class FirebaseFirestore private constructor() {

    fun collection(collectionPath: String): CollectionReference = CollectionReference(collectionPath)

    internal fun read(path: String): List<DocumentSnapshot> {
        val file = File(System.getProperty(DATA_PROPERTY) ?: return emptyList())
        if (!file.isFile) return emptyList()
        val documents = JSONObject(file.readText()).optJSONObject(path) ?: return emptyList()
        return documents.keys().asSequence().map { id ->
            @Suppress("UNCHECKED_CAST")
            DocumentSnapshot(id, toValue(documents.getJSONObject(id)) as Map<String, Any>)
        }.toList()
    }

    private fun toValue(value: Any?): Any? = when (value) {
        is JSONObject -> value.keys().asSequence().associateWith { toValue(value.get(it)) }
        is JSONArray -> (0 until value.length()).map { toValue(value.get(it)) }
        is Int -> value.toLong()
        JSONObject.NULL -> null
        else -> value
    }

    companion object {
        const val DATA_PROPERTY = "firestore.data"
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}

open class Query internal constructor(
    internal val path: String,
    private val filters: List<Pair<String, Any?>>
) {
    fun whereEqualTo(field: String, value: Any?): Query = Query(path, filters + (field to value))

    fun get(): Task<QuerySnapshot> = try {
        val documents = FirebaseFirestore.getInstance().read(path)
            .filter { doc -> filters.all { (field, value) -> doc.data?.get(field) == value } }
        Tasks.forResult(QuerySnapshot(documents))
    } catch (e: Exception) {
        Tasks.forException(e)
    }
}

class CollectionReference internal constructor(path: String) : Query(path, emptyList())

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>)

class DocumentSnapshot internal constructor(val id: String, val data: Map<String, Any>?)
