// Stand-in for Google's User Messaging Platform consent SDK (com.google.android.ump), which the
// registry does not serve. No consent form can be shown here, so the status stays UNKNOWN (no
// consent obtained) and ad requests go out non-personalized; only a test's own call changes it.
package com.google.android.ump

import android.content.Context

interface ConsentInformation {
    val consentStatus: Int

    object ConsentStatus {
        const val UNKNOWN = 0
        const val REQUIRED = 1
        const val NOT_REQUIRED = 2
        const val OBTAINED = 3
    }
}

object UserMessagingPlatform {
    private object Information : ConsentInformation {
        override var consentStatus = ConsentInformation.ConsentStatus.UNKNOWN
    }

    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = Information

    /** For tests only: the status a consent form would have left. */
    fun setConsentStatusForTest(status: Int) {
        Information.consentStatus = status
    }
}
