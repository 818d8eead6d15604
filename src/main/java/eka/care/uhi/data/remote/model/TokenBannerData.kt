/*
 * Banner content of title, CTA and icon; all three are required and non-null.
 */
package eka.care.uhi.data.remote.model

import androidx.annotation.Keep
import com.cysalix.eka.base.model.CTA

@Keep
data class TokenBannerData(
    val title: String,
    val cta: CTA,
    val icon: String,
)
