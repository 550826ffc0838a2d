/*
 * Shows a category's items in a horizontal pager and runs share, download, wallpaper or edit on
 * the selected image once a reward dialog is confirmed. GalleryScreen asks the view model for the
 * category and collects its list state. GalleryContent renders that state and reports the selected
 * page through a callback into remembered screen state. Each action button only records an action
 * type and opens RewardAlertDialog. The dialog's callback calls executeAction, which reads the
 * recorded item and action and then clears the action.
 */
package com.gallavik.dogbreeds.presentation.view.screen

import android.content.Context
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.gallavik.dogbreeds.R
import com.gallavik.dogbreeds.ad.AdvertView
import com.gallavik.dogbreeds.ad.NativeMediumAd
import com.gallavik.dogbreeds.ad.bannerPadding
import com.gallavik.dogbreeds.download.ImageFile
import com.gallavik.dogbreeds.download.MimeType
import com.gallavik.dogbreeds.presentation.mapper.Event
import com.gallavik.dogbreeds.presentation.view.activity.EditorActivity
import com.gallavik.dogbreeds.presentation.view.ds.ActionMenu
import com.gallavik.dogbreeds.presentation.view.ds.AppBarWallpaper
import com.gallavik.dogbreeds.presentation.view.ds.RewardAlertDialog
import com.gallavik.dogbreeds.presentation.view.fragment.setWallpaper
import com.gallavik.dogbreeds.presentation.view.fragment.showToastMessage
import com.gallavik.dogbreeds.presentation.view.fragment.startDownloadingFile
import com.gallavik.dogbreeds.presentation.view.fragment.startShareImage
import com.gallavik.dogbreeds.vm.ContentType
import com.gallavik.dogbreeds.vm.FeedViewModel
import com.gallavik.dogbreeds.vm.ItemContent

@ExperimentalPagerApi
@Composable
fun GalleryScreen(
    model: FeedViewModel,
    categoryId: String,
    position: Int,
    openItem: () -> Unit,
    onBack: () -> Unit
) {
    // The cast assumes the composition is hosted directly by a ComponentActivity; the activity is
    // passed to the share, download, wallpaper and editor helpers.
    val activity = LocalContext.current as ComponentActivity
    val context = LocalContext.current

    // Holds the item on the currently selected pager page, so executeAction acts on what the user
    // is looking at when the dialog is confirmed.
    val currentState: MutableState<ItemContent> = remember {
        mutableStateOf(ItemContent())
    }

    val dialogState: MutableState<Boolean> = remember {
        mutableStateOf(false)
    }

    // Records which button opened the dialog; executeAction reads it and resets it to UNKNOWN
    // after a completed action.
    val actionType: MutableState<ActionType> = remember {
        mutableStateOf(
            ActionType.UNKNOWN
        )
    }

    // Keyed on categoryId, so the load request is sent once per category rather than on every
    // recomposition; a different categoryId triggers a new request.
    remember(categoryId) { model.getCategoryAll(categoryId) }

    val categoryState = model.uiCategoryListState.collectAsState()

    // Every action callback sets the same two states: it opens the dialog and records the action.
    // Nothing runs until the dialog's callback fires.
    GalleryContent(
        categoryState,
        position,
        { item: ItemContent ->
            currentState.value = item
        },
        onBack = onBack,
        onShare = {
            dialogState.value = true
            actionType.value = ActionType.SHARE
        },
        onDownload = {
            dialogState.value = true
            actionType.value = ActionType.DOWNLOAD
        },
        onWallpaper = {
            dialogState.value = true
            actionType.value = ActionType.WALLPAPER
        },
        onEdit = {
            dialogState.value = true
            actionType.value = ActionType.EDIT
        }
    )

    // The dialog closes only after executeAction returns, so the action state has already been
    // read.
    RewardAlertDialog(dialogState) {
        executeAction(
            currentState,
            context,
            activity,
            actionType
        )
        dialogState.value = false
    }
}

/**
 * Runs only for image items with a known action. Early returns leave actionType as it is, and only
 * the paths that reach the end reset it.
 */
private fun executeAction(
    currentState: MutableState<ItemContent>,
    ctx: Context,
    activity: ComponentActivity,
    actionType: MutableState<ActionType>
) {
    if (currentState.value.type != ContentType.IMAGE) return
    if (actionType.value == ActionType.UNKNOWN) return

    when (actionType.value) {
        ActionType.SHARE -> {
            ctx.startShareImage(activity, currentState.value.data.imageUrl)
        }
        ActionType.DOWNLOAD -> {
            // Downloads the full image URL as a PNG file named by the URL's hash. For example, a
            // URL whose hashCode is -1523 produces the name "-1523", so the same URL always maps
            // to the same name.
            ctx.startDownloadingFile(
                activity,
                ImageFile(
                    "id_image",
                    currentState.value.data.imageUrl.hashCode().toString(),
                    MimeType.PNG.value,
                    currentState.value.data.imageUrl,
                    null,
                    false
                ),
                { ctx.showToastMessage("OK") },
                { ctx.showToastMessage(it) },
                { }
            )
        }
        // Setting a wallpaper needs a local file, so the image is downloaded first and the
        // resulting uri is handed to setWallpaper.
        ActionType.WALLPAPER -> {
            val imageUrl = currentState.value.data.imageUrl

            ctx.startDownloadingFile(
                activity,
                downloadDataModel = ImageFile(
                    "id_image",
                    imageUrl.hashCode().toString(),
                    MimeType.PNG.value,
                    imageUrl,
                    null,
                    false
                ),
                afterDownLoad = { uri ->
                    ctx.setWallpaper(activity,
                        uri,
                        {
                            // setWallpaper's first two callbacks each receive a message and show
                            // it as a toast; the third is a no-op.
                            ctx.showToastMessage(it)
                        },
                        {
                            ctx.showToastMessage(it)
                        }, {})
                },
                errorFun = {
                    ctx.showToastMessage(it)
                },
                emptyFun = {}
            )
        }
        // Opens the editor with the full image URL, not the preview URL shown in the pager.
        ActionType.EDIT -> {
            ctx.startActivity(
                EditorActivity.createIntent(
                    ctx,
                    currentState.value.data.imageUrl
                )
            )
        }
        ActionType.UNKNOWN -> return
    }

    // Clearing the action means a later confirmation with no new button press falls into the
    // UNKNOWN early return.
    actionType.value = ActionType.UNKNOWN
}

@ExperimentalPagerApi
@Composable
private fun GalleryContent(
    state: androidx.compose.runtime.State<Event<List<ItemContent>>>,
    start: Int,
    onCurrentChange: (ItemContent) -> Unit,
    onBack: () -> Unit,
    onShare: () -> Unit,
    onDownload: () -> Unit,
    onWallpaper: () -> Unit,
    onEdit: () -> Unit
) {
    // Only Success draws anything; Loading and Error leave the screen empty.
    when (state.value) {
        is Event.Loading -> {

        }
        is Event.Success -> {
            (state.value as Event.Success).let {
                // The title comes from the first item in the list, or is blank when the list is
                // empty. Share sits in the top bar, while download, wallpaper and edit appear
                // below the pager.
                Scaffold(
                    topBar = {
                        AppBarWallpaper(
                            title = if (it.value.isEmpty()) "" else it.value[0].data.title,
                            onBack = onBack,
                            menu =
                            listOf(
                                ActionMenu(
                                    icon = painterResource(id = R.drawable.ic_share_white_24dp),
                                    action = onShare
                                )
                            )
                        )
                    },
                    content = { innerPadding ->
                        val items = it.value

                        val pagerState = rememberPagerState(
                            start
                        )

                        // The action buttons are shown only while an image page is selected
                        val isVisible = remember { mutableStateOf(true) }
                        isVisible.value = items.getOrNull(pagerState.currentPage)?.type == ContentType.IMAGE

                        Box(Modifier.fillMaxSize()) {
                            // The bottom padding from bannerPadding keeps the black content area
                            // clear of the space reserved below it.
                            Column(
                                modifier = Modifier
                                    .padding(innerPadding)
                                    .padding(bottom = bannerPadding())
                                    .fillMaxSize()
                                    .background(Color.Black),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // The pager opens on the start index. With zero items no page is
                                // composed, so the page lambda never indexes the empty list.
                                HorizontalPager(
                                    count = items.size,
                                    modifier = Modifier
                                        .height(400.dp)
                                        .wrapContentHeight(),
                                    state = pagerState
                                ) { index ->

                                    val content = items[index]
                                    // Reports the selected page's item, not this page's item, each
                                    // time any page composes, so screen state follows the pager's
                                    // current page.
                                    onCurrentChange.invoke(items[pagerState.currentPage])

                                    ShowItemPage(content)
                                }

                                // The fade-in starts at 30% alpha, so the buttons never appear
                                // from fully transparent.
                                AnimatedVisibility(
                                    isVisible.value,
                                    enter =  fadeIn(initialAlpha = 0.3f),
                                    exit =  fadeOut()
                                ) {
                                    ShowEventButtons(onDownload, onWallpaper, onEdit)
                                }

                                // The spacer stands in for the hidden button row, so the pager
                                // keeps some room below it.
                                if(!isVisible.value)
                                Spacer(modifier = Modifier.height(30.dp))
                            }

                            if (isVisible.value) {
                                // The banner is pinned to the bottom-start corner of the full-size
                                // Box, outside the padded column, and shows only while an image
                                // page is selected.
                                AdvertView(
                                    modifier = Modifier
                                        .align(Alignment.BottomStart)
                                        .padding(8.dp)
                                )
                            }
                        }
                    }
                )
            }
        }
        is Event.Error -> {
        }
    }
}

@Composable
internal fun ShowItemPage(content: ItemContent) {
    // Shows nothing for any type other than IMAGE or AD.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier.wrapContentHeight()) {
            when (content.type) {
                ContentType.IMAGE -> {
                    ShowImage(content = content)
                }
                ContentType.AD -> {
                    // An AD item without an attached ad renders an empty box.
                    content.ad?.let { ad ->
                        NativeMediumAd(
                            ad = ad
                        )
                    }
                }
                else -> {
                }
            }
        }
    }
}

@Composable
private fun ShowImage(content: ItemContent) {
    // Loads the medium preview URL with a placeholder drawable shown until the image arrives.
    // Actions use the full imageUrl instead.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current).data(
            Uri.parse(
                content.data.previewMediumImageUrl
            )
        ).apply {
            placeholder(R.drawable.default_image)
        }.build()
    )
    // The aspect ratio of 1 with matchHeightConstraintsFirst set and Crop scaling makes each image
    // a square filled from its center.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier.aspectRatio(1f, true),
        contentScale = ContentScale.Crop,
    )
}

@Composable
internal fun ShowEventButtons(onDownload: () -> Unit, onWallpaper: () -> Unit, onEdit: () -> Unit) {
    // All three buttons only forward their clicks; the caller decides what each click does.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(40.dp),
        modifier = Modifier.padding(8.dp)
    ) {

        IconButton(
            onClick = onDownload
        ) {
            Icon(
                painterResource(id = R.drawable.ic_file_download_white_24dp),
                "Download icon",
            )
        }

        IconButton(
            onClick = onWallpaper
        ) {
            Icon(
                painterResource(id = R.drawable.ic_wallpaper_white_24dp),
                "Wallpaper icon",
            )
        }

        IconButton(
            onClick = onEdit
        ) {
            Icon(
                painterResource(id = R.drawable.ic_edit_white_24dp),
                "Edit icon",
            )
        }
    }
}
