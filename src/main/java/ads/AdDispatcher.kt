/*
 * Hands a freshly loaded native ad to one of two ad views, chosen by kind: 0 means source is an
 * EkaNativeAdExtraSmall, and any other value means an EkaNativeAdSmall, with extra holding the ad
 * unit id for a reload. Both branches follow the same path. They check the hosting activity,
 * destroy the view's previous ad and store the new one, then inflate a fresh layout. If the
 * headline is non-empty, the ad is bound into that layout; otherwise the ad is destroyed and a new
 * load is requested. Finally the layout root is swapped into the view's extra frame.
 */
package ads

import android.app.Activity
import android.view.LayoutInflater
import android.widget.FrameLayout
import bindings.NativeAdBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.quarilin.admobs.component.EkaNativeAdExtraSmall
import com.quarilin.admobs.component.EkaNativeAdSmall
import nativeholder.ViewHolder

/**
 * source and extra are untyped, so a kind that does not match the actual source type, or a
 * non-String extra, fails with ClassCastException at the casts below.
 */
class AdDispatcher(

    val kind: Int,

    val source: Any?,

    val extra: Any?

) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(ad: NativeAd) {

        when (kind) {

            0 -> {

                val small = source as EkaNativeAdExtraSmall

                val adUnitId = extra as String

                // Skip binding while the hosting activity is going away.
                val activity = small.context as? Activity

                // A context that is not an Activity passes all three checks, so binding goes ahead
                // for it.
                if (activity == null || !activity.isDestroyed) {

                    val activity1 = small.context as? Activity

                    if (activity1 == null || !activity1.isFinishing) {

                        val activity2 = small.context as? Activity

                        if (activity2 == null || !activity2.isChangingConfigurations) {

                            // The previous ad is destroyed before its reference is overwritten, so
                            // it is released rather than left behind.
                            small.nativeAd?.destroy()

                            small.nativeAd = ad

                            val vgRes = ViewHolder.inflate(LayoutInflater.from(small.context))

                            val headline = ad.headline

                            // An empty headline is treated the same as a missing one.
                            if (headline != null && headline.length != 0) {

                                small.bindNativeAd(ad, vgRes)

                            } else {

                                ad.destroy()

                                // The layout inflated above is still placed into the frame below,
                                // even though nothing was bound to it in this case.
                                small.loadNativeAd(adUnitId)

                            }

                            (small.binding.extra as FrameLayout).removeAllViews()

                            (small.binding.extra as FrameLayout).addView(vgRes.root)

                            // Returning here keeps the ad just stored from reaching the destroy
                            // call after the checks.
                            return

                        }

                    }

                }

                // This is reached only when the activity is destroyed, finishing or changing
                // configurations, so the ad is released instead of being shown.
                ad.destroy()

            }

            else -> {

                // This covers every kind other than 0, using the small view's loadAd and
                // populateAdView in place of the extra-small methods.
                val small = source as EkaNativeAdSmall

                val adUnitId = extra as String

                // Skip binding while the hosting activity is going away.
                val activity = small.context as? Activity

                if (activity == null || !activity.isDestroyed) {

                    val activity1 = small.context as? Activity

                    if (activity1 == null || !activity1.isFinishing) {

                        val activity2 = small.context as? Activity

                        if (activity2 == null || !activity2.isChangingConfigurations) {

                            small.nativeAd?.destroy()

                            small.nativeAd = ad

                            val vgLs = NativeAdBinding.inflate(LayoutInflater.from(small.context))

                            val headline = ad.headline

                            if (headline != null && headline.length != 0) {

                                small.populateAdView(ad, vgLs)

                            } else {

                                ad.destroy()

                                small.loadAd(adUnitId)

                            }

                            (small.binding.extra as FrameLayout).removeAllViews()

                            (small.binding.extra as FrameLayout).addView(vgLs.root)

                            return

                        }

                    }

                }

                ad.destroy()

            }

        }

    }

}
