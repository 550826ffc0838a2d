package com.gallavik.dogbreeds

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gallavik.dogbreeds.presentation.view.activity.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AppTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startShowsTabs() {
        rule.onNodeWithText("Feed").assertExists()
        rule.onNodeWithText("Breeds").assertExists()
        rule.onNodeWithText("Dog Breeds").assertExists()
    }
}
