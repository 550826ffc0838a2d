/*
 * Starts the Compose UI. The activity takes FeedViewModel from Koin and hands it, with a new nav
 * controller, to WallNavHost inside WallTheme. Ad behaviour comes from AdsActivity.
 */
package com.gallavik.dogbreeds.presentation.view.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import com.gallavik.dogbreeds.presentation.navigation.WallNavHost
import com.gallavik.dogbreeds.theme.WallTheme
import com.gallavik.dogbreeds.vm.FeedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The launcher: the app's screens, from the navigation host, under the app theme.
 */
class MainActivity : AdsActivity() {

    /**
     * Koin's viewModel() delegate resolves lazily on first access and is scoped to this activity's
     * ViewModelStore.
     */
    private val model: FeedViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            WallTheme {
                // rememberNavController keeps one controller across recompositions of this
                // content.
                WallNavHost(rememberNavController(), model)
            }
        }
    }
}
