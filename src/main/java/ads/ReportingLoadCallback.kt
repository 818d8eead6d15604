/*
 * Loads an interstitial and records the result in ActiveSetHolder.entries as an InterstitialAds
 * item keyed by adUnitId. The item holds the loaded ad on success and null on failure.
 */
package ads

import app.registry2.ActiveSetHolder
import ads2.InterstitialAds as InterstitialAdItem
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class ReportingLoadCallback(val adUnitId: String):InterstitialAdLoadCallback(){
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        // If entries is null, the safe call skips the add and nothing is recorded.
        ActiveSetHolder.entries?.add(InterstitialAdItem(adUnitId, null))
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        super.onAdLoaded(ad)
        ActiveSetHolder.entries?.add(InterstitialAdItem(adUnitId, ad))
    }

}
