/*
 * Holds three references and a flag captured at construction. When run, it casts them back to the
 * types its branch expects and passes them to a static method, or for kind 1 to a
 * transition-callback lookup. The two typed constructors fix kind to 1 or 2; the two untyped ones
 * take kind explicitly and differ only in where flag sits. Casts happen only in run, so a wrong
 * type surfaces there as ClassCastException rather than at construction. Branches 4 through 8 and
 * the fallback pass flag first.
 */
package app.ads

import androidx.fragment.app.E0_2
import androidx.fragment.app.t0_2
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.impl.sdk.n_2
import com.applovin.impl.sdk.s_2
import com.applovin.impl.sdk.utils.m_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdExpirationListener
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.inmobi.media.f9
import com.inmobi.media.g9_2
import com.inmobi.media.i9_2
import transition.SharedElementMap

/** Runnable that runs one of several bound callbacks, chosen by [kind]. */
class SwitchRunnable : Runnable {
    /**
     * Values 0 through 8 each have their own branch in run; any other value, negative ones
     * included, takes the last branch.
     */
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val flag: Boolean
    @JvmField val third: Any?

    constructor(first: E0_2, second: E0_2, flag: Boolean, third: SharedElementMap) {
        kind = 1
        this.first = first
        this.second = second
        this.flag = flag
        this.third = third
    }

    constructor(first: EventServiceImpl, second: s_2, third: Map<*, *>, flag: Boolean) {
        kind = 2
        this.first = first
        this.second = second
        this.third = third
        this.flag = flag
    }

    /**
     * Takes the same fields as the next constructor, but flag sits in a different position, which
     * keeps the two JVM signatures distinct.
     */
    constructor(first: Any?, flag: Boolean, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.flag = flag
        this.second = second
        this.third = third
    }

    constructor(flag: Boolean, first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Kind 2 casts third to Map<String, Any?>, and its key and value types are not checked at run
     * time, so a map holding other types gets through here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> f9.a(
                first as g9_2?,
                flag,
                second as f9?,
                third as i9_2?
            )
            // Kind 1 casts first and second to non-null types, so a null there throws. flag true
            // reads the second holder's c, and false reads the first's.
            1 -> {
                third as SharedElementMap
                val inFragment = (first as E0_2).c
                val outFragment = (second as E0_2).c
                t0_2.a
                if (flag) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
            }
            2 -> EventServiceImpl.a(
                first as EventServiceImpl?,
                second as s_2?,
                third as Map<String, Any?>?,
                flag
            )
            3 -> n_2.j(
                first as n_2?,
                flag,
                second as com.applovin.impl.sdk.x_2?,
                third as com.applovin.impl.privacy.a.c_2?
            )
            4 -> m_2.L(
                flag,
                first as MaxNativeAdListener?,
                second as MaxNativeAdView?,
                third as MaxAd?
            )
            5 -> m_2.x(
                flag,
                first as MaxAdListener?,
                second as MaxAd?,
                third as MaxReward?
            )
            6 -> m_2.r(
                flag,
                first as MaxAdExpirationListener?,
                second as MaxAd?,
                third as MaxAd?
            )
            7 -> m_2.o(
                flag,
                first as MaxAdListener?,
                second as String?,
                third as MaxError?
            )
            8 -> m_2.v(
                flag,
                first as MaxNativeAdListener?,
                second as String?,
                third as MaxError?
            )
            else -> m_2.i(
                flag,
                first as MaxAdListener?,
                second as MaxAd?,
                third as MaxError?
            )
        }
    }
}
