/*
 * Declares an empty open Fragment subclass for other fragments to extend.
 */
package com.gallavik.dogbreeds.presentation.view.fragment

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment()
