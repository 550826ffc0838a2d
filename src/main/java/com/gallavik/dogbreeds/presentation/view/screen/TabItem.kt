/*
 * Pairs a tab's title and TypeTab with the composable it shows.
 */
package com.gallavik.dogbreeds.presentation.view.screen

import androidx.compose.runtime.Composable

data class TabItem(
    val title: String,
    val type: TypeTab,
    val screen: @Composable () -> Unit,
)
