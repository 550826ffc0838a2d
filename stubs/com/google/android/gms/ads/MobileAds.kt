// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), an ad service
// that is not rebuilt here (the registry serves no version with this API). Initialization
// completes at once; with no ad network every load ends in its failure callback, unless a test's
// own call to setTestAdFill(true) lets loads deliver stand-in ads.
package com.google.android.gms.ads

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    var requestConfiguration: RequestConfiguration = RequestConfiguration.Builder().build()
        private set
    internal var fill = false

    @JvmStatic
    fun setRequestConfiguration(configuration: RequestConfiguration) {
        requestConfiguration = configuration
    }

    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        listener.onInitializationComplete(InitializationStatus())
    }

    /** For tests only: whether ad loads deliver stand-in ads instead of failing. */
    fun setTestAdFill(enabled: Boolean) {
        fill = enabled
    }

    /** Answers a load on the main thread, as the SDK does: the ad, or a no-fill error. */
    internal fun <T> answer(ad: () -> T, loaded: (T) -> Unit, failed: (LoadAdError) -> Unit) {
        val filled = fill
        Handler(Looper.getMainLooper()).post {
            if (filled) loaded(ad()) else failed(LoadAdError(3, "No fill.", "com.google.android.gms.ads"))
        }
    }
}

class RequestConfiguration private constructor(val testDeviceIds: List<String>) {
    class Builder {
        private var ids: List<String> = emptyList()
        fun setTestDeviceIds(ids: List<String>) = apply { this.ids = ids }
        fun build() = RequestConfiguration(ids)
    }
}

class AdRequest private constructor(private val extras: Map<Class<*>, Bundle>) {
    fun getNetworkExtrasBundle(adapterClass: Class<*>): Bundle? = extras[adapterClass]

    class Builder {
        private val extras = mutableMapOf<Class<*>, Bundle>()
        fun addNetworkExtrasBundle(adapterClass: Class<*>, networkExtras: Bundle) =
            apply { extras[adapterClass] = networkExtras }

        fun build() = AdRequest(extras)
    }
}

open class AdError(val code: Int, val message: String, val domain: String)

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdShowedFullScreenContent() {}
}

abstract class AdLoadCallback<T> {
    open fun onAdLoaded(ad: T) {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField
        val BANNER = AdSize(320, 50)
    }
}

/** The banner view: it shows nothing, since no ad network answers here. */
class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    var lastRequest: AdRequest? = null
        private set

    fun setAdSize(size: AdSize) {
        layoutParams = LayoutParams(size.width.toPx(), size.height.toPx())
    }

    private fun Int.toPx() = (this * resources.displayMetrics.density).toInt()

    fun loadAd(request: AdRequest) {
        lastRequest = request
        MobileAds.answer({ Unit }, { adListener?.onAdLoaded() }, { adListener?.onAdFailedToLoad(it) })
    }
}

class AdLoader private constructor(
    private val nativeListener: com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener?,
    private val listener: AdListener?
) {
    fun loadAds(request: AdRequest, maxNumberOfAds: Int) {
        repeat(maxNumberOfAds) {
            MobileAds.answer({ com.google.android.gms.ads.nativead.NativeAd("Test ad ${it + 1}") },
                { ad -> nativeListener?.onNativeAdLoaded(ad) }, { error -> listener?.onAdFailedToLoad(error) })
        }
    }

    class Builder(context: Context, adUnitId: String) {
        private var nativeListener: com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener? = null
        private var listener: AdListener? = null

        fun forNativeAd(listener: com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener) =
            apply { nativeListener = listener }

        fun withAdListener(listener: AdListener) = apply { this.listener = listener }
        fun withNativeAdOptions(options: com.google.android.gms.ads.nativead.NativeAdOptions) = this
        fun build() = AdLoader(nativeListener, listener)
    }
}
