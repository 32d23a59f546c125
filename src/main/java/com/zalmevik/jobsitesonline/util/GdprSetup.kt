package com.zalmevik.jobsitesonline.util

import android.app.Activity
import com.applovin.sdk.AppLovinPrivacySettings

/**
 * GDPR step of the start: hands the caller's consent flag to the ad network named by the ads
 * config. Only AppLovin is known; null (config not loaded yet) or another network does nothing.
 */
object GdprSetup {

    fun loadGdpr(activity: Activity, networkAds: String?, hasUserConsent: Boolean) {
        if (!networkAds.equals("applovin", ignoreCase = true)) return
        AppLovinPrivacySettings.setHasUserConsent(hasUserConsent, activity)
    }
}
