/*
 * A ViewPager that ignores all touch input: it never intercepts or consumes touches and reports
 * clicks as unhandled.
 */
package com.gallavik.dogbreeds.presentation.view.fragment.pager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class EditorViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Swipes cannot move between pages, so pages change only through code, such as setCurrentItem.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean = false
    override fun onTouchEvent(event: MotionEvent): Boolean = false
    override fun performClick(): Boolean = false
}
