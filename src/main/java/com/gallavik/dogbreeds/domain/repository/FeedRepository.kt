/*
 * Turns FirestoreManager loads into lists of breed previews built by BreedsFirestoreData. getFeed
 * maps each load event to a preview event, and getCategory counts the per-breed name callbacks and
 * reports once. getCategoryContent waits for the first load event when no breeds are held yet. All
 * three read the state held in firestoreData.
 */
package com.gallavik.dogbreeds.domain.repository

import com.gallavik.dogbreeds.domain.data.BreedPreviewData
import com.gallavik.dogbreeds.domain.data.BreedsFirestoreData
import com.gallavik.dogbreeds.presentation.mapper.Event
import com.gallavik.dogbreeds.presentation.tools.FirestoreManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class FeedRepository(private val manager: FirestoreManager, val firestoreData: BreedsFirestoreData) {

    suspend fun getFeed() : Flow<Event<List<BreedPreviewData>>> = flow {

        manager.load().collect { event ->

            val returned: Event<List<BreedPreviewData>> = when (event) {

                is Event.Success -> Event.Success(firestoreData.generatePreview())
                is Event.Error -> Event.Error(event.msg)
                else -> Event.Loading
            }
            emit(returned)
        }
    }

    fun getCategory(onComplete : (Event<List<BreedPreviewData>>) -> Unit){
        // All callbacks share this counter. With 3 breeds, the third callback brings it to 3 and
        // fires onComplete. With no breeds, onComplete is never called.
        var count = 0
        firestoreData.breeds.forEach { data ->

            manager.loadName(data) {
                count++
                firestoreData.updatePreview(data)
                // Report only once every breed's name has been loaded
                if(count>=firestoreData.breeds.size){

                    onComplete.invoke(Event.Success(firestoreData.getUnicRandomPreview()))
                }
            }
        }
    }

    suspend fun getCategoryContent(breedId : String) : List<BreedPreviewData> {
        // A deep link can open a breed before the feed has loaded the breeds.
        if (firestoreData.breeds.isEmpty()) manager.load().first()
        return firestoreData.breedToPreviewData(breedId)
    }

}
