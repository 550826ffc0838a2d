// Stand-in for Google's native ads templates (com.google.android.ads.nativetemplates, not served
// by the registry): a frame that shows the ad's headline.
package com.google.android.ads.nativetemplates

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd

class TemplateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val headline = TextView(context).also { addView(it) }

    fun setNativeAd(ad: NativeAd) {
        headline.text = ad.headline
    }
}
