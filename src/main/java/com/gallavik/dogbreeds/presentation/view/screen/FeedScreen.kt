/*
 * Renders the feed as a lazy grid of image tiles and ad slots, driven by the view model's feed
 * state. FeedScreen asks the model for the feed, collects uiFeedState, and gives ContentFeed a
 * click handler. On a click, the handler looks up the item's position in its category and then
 * calls openItem with the breed id and that position. ContentFeed draws only a successful result,
 * and ShowImages lays out each item according to its content type.
 */
package com.gallavik.dogbreeds.presentation.view.screen

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.gallavik.dogbreeds.R
import com.gallavik.dogbreeds.ad.NativeMediumAd
import com.gallavik.dogbreeds.presentation.mapper.Event
import com.gallavik.dogbreeds.vm.ContentType
import com.gallavik.dogbreeds.vm.FeedViewModel
import com.gallavik.dogbreeds.vm.ItemContent
import kotlinx.coroutines.launch

@Composable
fun FeedScreen(model: FeedViewModel, openItem: (breedId: String, position: Int) -> Unit) {
    // This runs in the composable body, so it repeats whenever FeedScreen itself recomposes, not
    // only when the screen first appears.
    model.getFeed()
    val coroutineScope = rememberCoroutineScope()
    ContentFeed(uiState = model.uiFeedState.collectAsState(), onCurrentChange = {
        coroutineScope.launch {
            openItem(it.data.breedId, model.getPositionInCategory(it))
        }
    })
}

@Composable
private fun ContentFeed(
    uiState: State<Event<List<ItemContent>>>,
    onCurrentChange: (ItemContent) -> Unit
) {
    // The Error and Loading branches draw nothing, so the screen stays blank until a Success value
    // arrives.
    when (val result = uiState.value) {
        is Event.Success -> {
            ShowImages(result, onCurrentChange)
        }
        is Event.Error -> {}
        is Event.Loading -> {}
    }
}

@Composable
fun ShowImages(
    data: Event.Success<List<ItemContent>>,
    onItemClick: (ItemContent) -> Unit,
    columns: Int = 1,
    showTitle: Boolean = false
) {
    Box(Modifier.fillMaxSize(), Alignment.TopStart) {
        Column(modifier = Modifier.align(Alignment.BottomEnd), Arrangement.SpaceBetween, Alignment.Start) {
            // GridCells.Fixed needs a positive column count; the default of 1 gives the
            // single-column feed that FeedScreen uses.
            LazyVerticalGrid(columns = GridCells.Fixed(columns)) {
                val items = data.value
                // Cells are built by index over the success list, and each cell chooses its
                // content from the item's type.
                items(items.size) { index ->
                    val item = items[index]
                    when (item.type) {
                        ContentType.IMAGE -> {
                            Box(contentAlignment = Alignment.TopStart) {
                                // The preview URL loads asynchronously, and the default drawable
                                // shows until the image arrives.
                                val painter = rememberAsyncImagePainter(
                                    ImageRequest
                                        .Builder(LocalContext.current)
                                        .data(data = Uri.parse(item.data.previewImageUrl))
                                        .apply(block = fun ImageRequest.Builder.() {
                                            placeholder(R.drawable.default_image)
                                        }).build()
                                )
                                Image(
                                    painter = painter,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .aspectRatio(1f, matchHeightConstraintsFirst = true)
                                        .clickable { onItemClick(item) },
                                    contentScale = ContentScale.Crop
                                )
                                // The title is overlaid at the tile's bottom-left only when
                                // requested; the feed passes the default false.
                                if (showTitle) {
                                    Text(
                                        text = item.data.title,
                                        modifier = Modifier
                                            .align(Alignment.BottomStart)
                                            .padding(4.dp),
                                        color = MaterialTheme.colorScheme.tertiary,
                                        fontSize = 30.sp
                                    )
                                }
                            }
                        }
                        ContentType.AD -> {
                            // An AD item whose ad is null produces an empty cell.
                            item.ad?.let { NativeMediumAd(ad = it) }
                        }
                    }
                }
            }
        }
    }
}
