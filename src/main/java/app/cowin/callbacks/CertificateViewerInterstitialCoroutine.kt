/*
 * Suspends until the viewer's bound interstitial ad reports loaded for this placement key; the
 * cast throws if that view is of another type.
 */
package app.cowin.callbacks

import com.quarilin.admobs.component.EkaInterstitialAd
import eka.care.cowin.ui.activity.CowinCertificateViewerActivity

suspend fun runCertificateViewerInterstitial(activity: CowinCertificateViewerActivity) {
    (activity.viewBinding.interstitialAd as EkaInterstitialAd).awaitAdLoad("cowin_certificate_view_screen_interstitial")
}
