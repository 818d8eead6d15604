/*
 * Pairs an ad name with an interstitial ad that may be null.
 */
package ads2

import com.google.android.gms.ads.interstitial.InterstitialAd

data class InterstitialAds(
    val adName: String,
    val interstitialAd: InterstitialAd?,
)
