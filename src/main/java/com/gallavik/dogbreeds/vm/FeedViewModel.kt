/*
 * Holds the breed feed, the category titles and per-breed category lists as three state flows,
 * each starting at Loading. Loading the feed maps each fetched batch into display items with
 * native ads interleaved, then triggers the one-time category title load. When the ad manager
 * publishes a new ad list, a feed already in Success is reset to Loading and refetched so the new
 * ads are woven in. Per-breed lists are fetched once and cached in a map that both the list screen
 * and position lookups read.
 */
package com.gallavik.dogbreeds.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.ads.nativead.NativeAd
import com.gallavik.dogbreeds.ad.AppNativeManager
import com.gallavik.dogbreeds.domain.data.BreedPreviewData
import com.gallavik.dogbreeds.domain.interactor.FeedInteractor
import com.gallavik.dogbreeds.presentation.mapper.Event

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FeedViewModel(private val feed: FeedInteractor) : ViewModel() {

    private val _uiFeedState: MutableStateFlow<Event<List<ItemContent>>> =
        MutableStateFlow(Event.Loading)
    val uiFeedState: StateFlow<Event<List<ItemContent>>> = _uiFeedState

    private val _uiCategoryTitleState: MutableStateFlow<Event<List<ItemContent>>> =
        MutableStateFlow(Event.Loading)
    val uiCategoryTitleState: StateFlow<Event<List<ItemContent>>> = _uiCategoryTitleState

    private val _uiCategoryListState: MutableStateFlow<Event<List<ItemContent>>> =
        MutableStateFlow(Event.Loading)
    val uiCategoryListState: StateFlow<Event<List<ItemContent>>> = _uiCategoryListState

    /**
     * Starts with the ads the manager already holds and is replaced on each emission of its
     * loading state, so the next createContent call uses the latest list.
     */
    var nativeAds: List<NativeAd> = AppNativeManager.getNativeAds()
        private set
    /**
     * Ad slot spacing: indexes 7, 14, 21 and so on of the source list become ad slots.
     */
    private val periodAd = 7
    private val countRepeat: Int = 3

    private var content: List<BreedPreviewData> = listOf()

    init {
        viewModelScope.launch {
            // This collection runs for the whole ViewModel lifetime; the reset to Loading is
            // needed because getFeed only fetches from the Loading state.
            AppNativeManager.stateLoading.collect {
                nativeAds = it
                if (_uiFeedState.value is Event.Success) {
                    _uiFeedState.value = Event.Loading
                    getFeed()
                }
            }
        }
    }

    fun getFeed() {
        viewModelScope.launch {
            // Only a Loading state starts a fetch, so repeated calls after a result do not reload.
            if (_uiFeedState.value !is Event.Loading) {
                _uiFeedState.emit(_uiFeedState.value)
                return@launch
            }
            feed.getFeed().collect {
                _uiFeedState.value = createEventContent(it)
                // Runs on each feed emission, but the title load starts only while its state is
                // still Loading.
                getCategory()
            }
        }
    }

    fun getCategory() {
        viewModelScope.launch {
            when (_uiCategoryTitleState.value) {
                is Event.Loading -> {
                    feed.getCategory {
                        _uiCategoryTitleState.value = createEventContent(it)
                    }
                }

                else -> {
                    _uiCategoryTitleState.emit(_uiCategoryTitleState.value)
                }
            }
        }
    }

    private val mapCategories: MutableMap<String, List<ItemContent>> = mutableMapOf()

    fun getCategoryAll(breedId: String) {
        viewModelScope.launch {
            _uiCategoryListState.value = cacheCategory(breedId)
        }
    }

    /**
     * Always yields Success; the interactor is called once per breedId, and later calls reuse the
     * mapped list, ad slots included.
     */
    private suspend fun cacheCategory(breedId: String): Event<List<ItemContent>> {
        return if (mapCategories.containsKey(breedId)) {
            Event.Success(mapCategories.getValue(breedId))
        } else {
            val result = feed.getCategoryContent(breedId)
            mapCategories[breedId] = createContent(result)
            Event.Success(mapCategories.getValue(breedId))
        }
    }

    suspend fun getPositionInCategory(item: ItemContent): Int {
        val breedId = item.data.breedId
        return when (val result = cacheCategory(breedId)) {
            is Event.Success -> {
                // Items are matched by preview image URL; an item not found in the category falls
                // back to position 0.
                val index = result.value.indexOfFirst { it.data.previewImageUrl == item.data.previewImageUrl }
                if (index >= 0) {
                    index
                } else {
                    0
                }
            }
            else -> { 0 }
        }
    }

    /**
     * Any non-Success result, including Loading, becomes a generic Error.
     */
    private fun createEventContent(result: Event<List<BreedPreviewData>>): Event<List<ItemContent>> =
        when (result) {
            is Event.Success -> Event.Success(createContent(result.value))
            else -> Event.Error("error get list")
        }

    private fun createContent(
        list: List<BreedPreviewData>
    ): List<ItemContent> {
        content = list
        var iterator = 0
        val res = mutableListOf<ItemContent>()
        // every periodAd-th position is taken by a native ad, cycling through the loaded ads
        list.forEachIndexed { index, content ->
            val modCheck = index % periodAd
            if (index > 0 && modCheck == 0 && nativeAds.isNotEmpty()) {
                res.add(ItemContent(ContentType.AD, BreedPreviewData(), nativeAds[iterator]))
                // Ads cycle round-robin: with two ads, the slots at indexes 7, 14 and 21 get ads
                // 0, 1 and 0.
                iterator = if (iterator < nativeAds.size - 1) {
                    iterator + 1
                } else {
                    0
                }
            } else {
                res.add(ItemContent(ContentType.IMAGE, content, null))
            }
        }
        val buf = mutableListOf<ItemContent>()
        res.addAll(res)
        for (i in 0..countRepeat) {
            res.addAll(buf)
        }
        return res
    }
}
