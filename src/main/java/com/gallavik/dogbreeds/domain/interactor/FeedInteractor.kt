/*
 * Passes feed requests on to FeedRepository. The two category calls run the repository work on
 * Dispatchers.IO, while getFeed hands back the repository's flow unchanged.
 */
package com.gallavik.dogbreeds.domain.interactor

import com.gallavik.dogbreeds.domain.data.BreedPreviewData
import com.gallavik.dogbreeds.domain.repository.FeedRepository
import com.gallavik.dogbreeds.presentation.mapper.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class FeedInteractor(private val repository: FeedRepository){

    suspend fun getFeed() : Flow<Event<List<BreedPreviewData>>> = repository.getFeed()
    /**
     * onComplete is called from the repository's loadName callbacks, not when this function
     * returns.
     */
    suspend fun getCategory(onComplete : (Event<List<BreedPreviewData>>) -> Unit) = withContext(Dispatchers.IO){ repository.getCategory(onComplete) }
    suspend fun getCategoryContent(breedId : String) : List<BreedPreviewData> = withContext(Dispatchers.IO) { repository.getCategoryContent(breedId) }
}
