/*
 * Shows the images of one category. OneCategoryScreen asks FeedViewModel to load the category,
 * collects the model's list state and hands it to OneCategory, which draws a scaffold only once
 * that state is a success. Tapping an image launches a coroutine that asks the model for the
 * item's position in the category, then calls openItem with the item's breed id and that position.
 */
package com.gallavik.dogbreeds.presentation.view.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.gallavik.dogbreeds.presentation.mapper.Event
import com.gallavik.dogbreeds.presentation.view.ds.AppBarWallpaper
import com.gallavik.dogbreeds.vm.FeedViewModel
import com.gallavik.dogbreeds.vm.ItemContent
import kotlinx.coroutines.launch

@Composable
fun OneCategoryScreen(
    model: FeedViewModel,
    categoryId: String,
    openItem: (
        imageId: String,
        position: Int,
    ) -> Unit,
    onBack: () -> Unit,
) {
    // Runs on the first composition and again only for another categoryId, not on every
    // recomposition of this screen.
    remember(categoryId) { model.getCategoryAll(categoryId) }
    // The scope belongs to this composition, so a pending tap coroutine is cancelled if the screen
    // leaves composition before openItem runs.
    val scope = rememberCoroutineScope()
    OneCategory(
        model.uiCategoryListState.collectAsState(),
        { item ->
            scope.launch {
                openItem(
                    item.data.breedId,
                    model.getPositionInCategory(item),
                )
            }
        },
        onBack,
    )
}

@Composable
private fun OneCategory(
    state: State<Event<List<ItemContent>>>,
    onCurrentChange: (item: ItemContent) -> Unit,
    onBack: () -> Unit,
) {
    // Error and Loading draw nothing, so the screen stays blank until a Success arrives.
    when (val event = state.value) {
        is Event.Error -> {}
        is Event.Loading -> {}
        is Event.Success -> {
            // The app bar title comes from the first item, so a Success list must hold at least
            // one item.
            Scaffold(
                topBar = {
                    AppBarWallpaper(
                        event.value[0].data.title,
                        onBack
                    )
                }
            ) { innerPadding: PaddingValues ->
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.padding(innerPadding),
                ) {
                    ShowImages(event, onCurrentChange, 1)
                }
            }
        }
    }
}
