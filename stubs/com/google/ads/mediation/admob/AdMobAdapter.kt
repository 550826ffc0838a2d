// Stand-in for the Mobile Ads SDK's AdMob adapter class, the key of AdMob's network extras.
package com.google.ads.mediation.admob

class AdMobAdapter
