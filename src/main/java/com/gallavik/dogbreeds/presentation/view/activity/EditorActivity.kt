/*
 * Hosts a crop editor fragment for an image URL passed in its intent. createIntent builds that
 * intent, and it is the intended way to start this activity.
 */
package com.gallavik.dogbreeds.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gallavik.dogbreeds.R
import com.gallavik.dogbreeds.presentation.view.fragment.CropEditorFmt

class EditorActivity : AdsActivity() {

    private lateinit var editorFragment: CropEditorFmt

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_layout)

        // Throws if the intent carries no extras; createIntent always adds this one.
        val imageUrl = intent.extras!!.getString(IMAGE_URL_EXTRA_PARAM)

        editorFragment = CropEditorFmt.createFragment(imageUrl)
        addFragment(R.id.fragmentContainer, editorFragment)

    }

    companion object {

        private const val IMAGE_URL_EXTRA_PARAM: String = "IMAGE_URL_EXTRA_PARAM"

        fun createIntent(
            context: Context?,
            imageUrl: String?
        ): Intent {

            val intent = Intent(context, EditorActivity::class.java)
            intent.putExtra(IMAGE_URL_EXTRA_PARAM, imageUrl)
            // NEW_TASK lets this activity be started from a context that is not an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            return intent
        }

    }
}
