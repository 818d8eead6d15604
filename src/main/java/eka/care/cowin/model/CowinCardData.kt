/*
 * Card content with a banner and a CTA. The id defaults to an empty string rather than null.
 */
package eka.care.cowin.model

import androidx.annotation.Keep
import com.cysalix.eka.base.model.CTA

@Keep
data class CowinCardData(
    var id: String? = "",
    var banner: String? = null,
    var cta: CTA? = null
)
