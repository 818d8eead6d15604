/*
 * Supplies an ad listener whose load-failure callback ignores the error it receives.
 */
package app.ads2

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdFailureListener : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
    }
}
