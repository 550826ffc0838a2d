/*
 * Shows the category list: CategoriesScreen asks the view model to load categories, collects its
 * category state and hands it to ContentCategories. Once that state is a success, items are drawn
 * in one titled column, and tapping one passes its breedId to openCategory.
 */
package com.gallavik.dogbreeds.presentation.view.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import com.gallavik.dogbreeds.presentation.mapper.Event
import com.gallavik.dogbreeds.vm.FeedViewModel
import com.gallavik.dogbreeds.vm.ItemContent

@Composable
internal fun CategoriesScreen(model: FeedViewModel, openCategory: (String) -> Unit) {
    model.getCategory()
    val stateCategories = model.uiCategoryTitleState.collectAsState()
    ContentCategories(stateCategories, openCategory)
}

@Composable
private fun ContentCategories(
    event: State<Event<List<ItemContent>>>,
    onCurrentChange: (categoryKey: String) -> Unit
) {
    val value = event.value
    // Loading and Error draw nothing, leaving the screen empty.
    when (value) {
        is Event.Loading -> {
        }
        is Event.Success -> ShowImages(
            data = value,
            onItemClick = { onCurrentChange.invoke(it.data.breedId) },
            columns = 1,
            showTitle = true
        )
        is Event.Error -> {
        }
    }
}
