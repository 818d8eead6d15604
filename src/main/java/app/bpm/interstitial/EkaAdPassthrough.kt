package app.bpm.interstitial

import android.content.Context
import com.quarilin.admobs.component.EkaNativeAdSmall

// View factory that hands back the already created native ad view, whatever the context.
class EkaAdPassthrough(val ad: EkaNativeAdSmall, val variant: Int) : (Context) -> EkaNativeAdSmall {

    /**
     * Every variant returns the same ad instance, and context is never used.
     */
    override fun invoke(context: Context): EkaNativeAdSmall {
        return when (variant) {
            0 -> ad
            1 -> ad
            2 -> ad
            3 -> ad
            4 -> ad
            5 -> ad
            6 -> ad
            7 -> ad
            else -> ad
        }
    }
}
