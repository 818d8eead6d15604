/*
 * Handles full-screen events for one shown interstitial or rewarded ad. On dismissal or a failure
 * to show, it runs onDismiss and then has the owning view request another ad. The kind field picks
 * the branch. With 0, ad is cast to InterstitialAd and owner to EkaInterstitialAd. Any other value
 * casts them to RewardedAd and AdBannerView. InterstitialLoadCallback creates one with kind 0 and
 * attaches it before calling show.
 */
package ads

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.quarilin.admobs.component.EkaInterstitialAd

/**
 * kind must agree with the runtime classes of ad and owner, or the dismiss and failure handlers
 * throw ClassCastException at the casts.
 */
class FullScreenAdCallback(
    val onDismiss: () -> Unit,
    val owner: ConstraintLayout,
    val adUnitId: String,
    val ad: Any?,
    val kind: Int
) : FullScreenContentCallback() {

    private fun noopFirst() {
    }

    private fun noopSecond() {
    }

    private fun noopThird() {
    }

    override fun onAdDismissedFullScreenContent() {
        when (kind) {
            0 -> {
                val adId = adUnitId
                val dye: ConstraintLayout = owner
                val ad: Any? = this.ad

                // onDismiss runs before requestAd. requestAd receives the configured adUnitId and
                // also the unit id read back from the ad that was shown.
                onDismiss()
                val shownAdUnitId = (ad as InterstitialAd).adUnitId
                (dye as EkaInterstitialAd).requestAd(adId, shownAdUnitId)
            }
            else -> {
                val adId = adUnitId
                val dye: ConstraintLayout = owner
                val ad: Any? = this.ad
                onDismiss()
                val shownAdUnitId = (ad as RewardedAd).adUnitId
                (dye as AdBannerView).requestAd(adId, shownAdUnitId)
            }
        }

    }

    /**
     * A failure to show is treated exactly like a dismissal, so the owner still requests a fresh
     * ad.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (kind) {
            0 -> {
                val adId = adUnitId
                val dye: ConstraintLayout = owner
                val ad: Any? = this.ad
                onDismiss()
                val shownAdUnitId = (ad as InterstitialAd).adUnitId
                (dye as EkaInterstitialAd).requestAd(adId, shownAdUnitId)
            }
            else -> {
                val adId = adUnitId
                val dye: ConstraintLayout = owner
                val ad: Any? = this.ad
                onDismiss()
                val shownAdUnitId = (ad as RewardedAd).adUnitId
                (dye as AdBannerView).requestAd(adId, shownAdUnitId)
            }
        }

    }

    /**
     * Kind 1 drops the impression; other kinds fall through to the SDK default.
     */
    override fun onAdImpression() {
        when (kind) {
            1 -> {
                return
            }
            else -> {
                super.onAdImpression()
            }
        }
    }

    override fun onAdShowedFullScreenContent() {
        when (kind) {
            0 -> {
                return
            }
            1 -> {
                return
            }
            else -> {
                return
            }
        }
    }
}
