/*
 * Loads the coin screen's interstitial ad through the activity's ads provider.
 */
package app.eka.bot

import ads.loader.AdType
import com.cysalix.eka.presentation.ui.activity.CoinsActivity

suspend fun CoinsActivity.loadCoinInterstitial() {
        adsProvider.loadAd(AdType.INTERSTITIAL, "coin_interstitial")
    }
