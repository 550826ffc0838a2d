/*
 * Provides an open base activity, plus an extension that adds a fragment to a container view and
 * commits the transaction.
 */
package com.gallavik.dogbreeds.presentation.view.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

open class BaseActivity : AppCompatActivity()

fun FragmentActivity.addFragment(
    containerViewId: Int,
    fragment: Fragment
) {

    this.supportFragmentManager.beginTransaction()
        .add(containerViewId, fragment)
        .commit()

}
