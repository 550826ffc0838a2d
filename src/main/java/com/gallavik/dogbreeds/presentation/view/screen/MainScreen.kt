/*
 * Builds the main screen: a scaffold with a top bar, a two-page tab pager for the feed and the
 * breed categories, and an advert at the bottom-left. Both pages share one FeedViewModel, and the
 * tab row and pager content use the same pager state.
 */
package com.gallavik.dogbreeds.presentation.view.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.rememberPagerState
import com.gallavik.dogbreeds.R
import com.gallavik.dogbreeds.ad.AdvertView
import com.gallavik.dogbreeds.ad.bannerPadding
import com.gallavik.dogbreeds.presentation.view.ds.AppBarWallpaper
import com.gallavik.dogbreeds.presentation.view.ds.Tabs
import com.gallavik.dogbreeds.presentation.view.ds.TabsContent
import com.gallavik.dogbreeds.vm.FeedViewModel

@Composable
fun MainScreen(
    model: FeedViewModel,
    openItem: (String, Int) -> Unit,
    openCategory: (String) -> Unit
) {
    // List order sets the page indices: the feed is page 0 and categories is page 1.
    val list = listOf(
        TabItem(
            title = stringResource(R.string.feedTabTitle),
            type = TypeTab.Feed
        ) { FeedScreen(model, openItem) },
        TabItem(
            title = stringResource(R.string.breedsTabTitle),
            type = TypeTab.Categories
        ) { CategoriesScreen(model, openCategory) }
    )
    // Opens on page 0, the feed tab.
    val pagerState = rememberPagerState(initialPage = 0)
    Scaffold(
        topBar = { AppBarScreen() }

    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment =  Alignment.TopStart) {
            // The scaffold padding keeps content below the top bar, and the bottom padding leaves
            // room for the banner.
            Column(
                modifier = Modifier.align(Alignment.TopStart)
                    .padding(it)
                    .padding(bottom = bannerPadding()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Tabs(list, pagerState)
                TabsContent(list, pagerState)
            }
            // Declared after the column, so it draws on top of it at the bottom-start corner.
            AdvertView(
                modifier = Modifier.align(Alignment.BottomStart).padding(8.dp)
            )
        }
    }
}

@Composable
internal fun AppBarScreen() {
    // Uses the app name as the bar title.
    AppBarWallpaper(stringResource(id = R.string.app_name), null)
}
