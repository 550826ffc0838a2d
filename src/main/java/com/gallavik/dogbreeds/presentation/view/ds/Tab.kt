/*
 * Keeps a tab row and an Accompanist horizontal pager in step over one TabItem list. Both read the
 * same PagerState, so a swipe moves the selected tab and a tab click animates the pager. The
 * list's order sets both the tab order and the page order.
 */
package com.gallavik.dogbreeds.presentation.view.ds

import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.gallavik.dogbreeds.presentation.view.screen.TabItem
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.launch

/**
 * One tab per item; the selected tab follows the pager, and a click moves the pager.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun Tabs(list: List<TabItem>, pagerState: PagerState) {
    // animateScrollToPage is a suspend function, so the click handler launches it in this
    // composition-bound scope.
    val scope = rememberCoroutineScope()
    TabRow(selectedTabIndex = pagerState.currentPage) {
        list.forEachIndexed { index, item ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                text = { Text(item.title) }
            )
        }
    }
}

/**
 * The pages: each item's screen.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun TabsContent(list: List<TabItem>, pagerState: PagerState) {
    // The page count is the list size, and page index i shows list[i]'s screen.
    HorizontalPager(count = list.size, state = pagerState) { page ->
        list[page].screen()
    }
}
