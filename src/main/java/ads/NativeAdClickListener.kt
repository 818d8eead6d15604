/*
 * Logs an ad_clicked analytics event when a native ad is tapped, with the ad's headline under the
 * type key. kind names the owner's concrete class: 0 is EkaNativeAd, 1 is EkaNativeAdExtraSmall,
 * and any other value is EkaNativeAdSmall. Each branch casts owner to that class and reads
 * nativeAd and context from it. Load failures are ignored for every kind.
 */
package ads

import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.AppUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.quarilin.admobs.component.EkaNativeAd
import com.quarilin.admobs.component.EkaNativeAdExtraSmall
import com.quarilin.admobs.component.EkaNativeAdSmall
import org.json.JSONObject

class NativeAdClickListener(
    val owner: ConstraintLayout,
    val kind: Int
) : AdListener() {

    override fun onAdClicked() {
        when (kind) {
            0 -> {
                val jsonObject = JSONObject()
                // If kind does not match the owner's class, this cast throws ClassCastException.
                val ad: EkaNativeAd = owner as EkaNativeAd
                val nativeAd = ad.nativeAd
                // When nativeAd or its headline is null, JSONObject.put with a null value removes
                // the key, so the event has no type field.
                jsonObject.put("type", nativeAd?.headline)
                val context = ad.context
                AppUtils.trackEvent(context, "ad_clicked", jsonObject)
            }
            1 -> {
                val jsonObject = JSONObject()
                val ad: EkaNativeAdExtraSmall = owner as EkaNativeAdExtraSmall
                val nativeAd = ad.nativeAd
                jsonObject.put("type", nativeAd?.headline)
                val context = ad.context
                AppUtils.trackEvent(context, "ad_clicked", jsonObject)
            }
            else -> {
                val jsonObject = JSONObject()
                val ad: EkaNativeAdSmall = owner as EkaNativeAdSmall
                val nativeAd = ad.nativeAd
                jsonObject.put("type", nativeAd?.headline)
                val context = ad.context
                AppUtils.trackEvent(context, "ad_clicked", jsonObject)
            }
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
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
