package com.gallavik.dogbreeds.presentation.view.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Open so AdsActivity can extend it; it adds nothing yet.
 */
open class BaseActivity : AppCompatActivity()
