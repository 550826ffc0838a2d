package com.gallavik.dogbreeds.presentation.view.screen

import androidx.compose.runtime.Composable

// App bar content used by the main screen.
object MainScreenTopBar {
    /**
     * One stored instance, so every use passes the same lambda.
     */
    internal val appBar: @Composable () -> Unit = {
        AppBarScreen()
    }
}
