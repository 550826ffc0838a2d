/*
 * Turns Firestore query results into domain values. transform builds one BreedData per document
 * from a chosen name field and three image-size lists, then wraps them in BreedsFirestoreData.
 * transformNamesCollection flattens name documents into a locale-to-name map. Both read
 * task.result directly, so callers must pass a completed, successful task.
 */
package com.gallavik.dogbreeds.presentation.mapper

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.QuerySnapshot
import com.gallavik.dogbreeds.domain.data.BreedData
import com.gallavik.dogbreeds.domain.data.BreedsFirestoreData

class BreedsFirebaseDataMapper {

    /**
     * nameItem is the document key holding the breed name, so the caller decides which field is
     * read; breeds keep the query's document order, and absent fields leave BreedData's defaults.
     */
    fun transform(nameItem: String, task: Task<QuerySnapshot>): BreedsFirestoreData {
        val dataResult = BreedsFirestoreData()
        val list = task.result!!.documents
        val listResult = mutableListOf<BreedData>()

        list.forEach {
            val breedData = BreedData()
            // A document without data throws here, and a present value of the wrong type fails its
            // cast.
            val data = it.data!!
            breedData.breedId = it.id

            val mainBreedName = data[nameItem] as String?
            mainBreedName?.let { name ->
                breedData.mainBreedName = name
            }

            // This generic cast is unchecked, so element types are only verified when the strings
            // are read.
            val smallImages = data[SMALL_IMAGES] as List<String>?
            smallImages?.let { images ->
                breedData.imagesSmall = images
            }

            val mediumImages = data[MEDIUM_IMAGES] as List<String>?
            mediumImages?.let { images ->
                breedData.imagesMedium = images
            }

            val largeImages = data[LARGE_IMAGES] as List<String>?
            largeImages?.let { images ->
                breedData.imagesLarge = images
            }

            listResult.add(breedData)
        }
        dataResult.breeds = listResult
        return dataResult
    }

    fun transformNamesCollection(task: Task<QuerySnapshot>): Map<String, String> {
        val list = task.result!!.documents
        val listResult = HashMap<String, String>()
        list.forEach {
            val data = it.data
            if (data != null) {
                // A missing locale or name becomes an empty string; documents sharing a locale
                // overwrite each other, so two "en" documents leave only the last name.
                val loc = if (data["locale"] != null) data["locale"] as String else ""
                val res = if (data["name"] != null) data["name"] as String else ""
                listResult[loc] = res
            }
        }

        return listResult
    }

    /**
     * Firestore field keys used when reading breed documents.
     */
    companion object {
        const val SMALL_IMAGES = "smallImages"
        const val MEDIUM_IMAGES = "mediumImages"
        const val LARGE_IMAGES = "largeImages"
        const val NAME = "name"
    }
}
