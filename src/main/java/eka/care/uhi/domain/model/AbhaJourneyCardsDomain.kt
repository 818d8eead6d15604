/*
 * Holds the content of one card: heading, body text with bullet points, image strings, a banner
 * and an optional call to action. Every field defaults to null, so callers may set any subset.
 */
package eka.care.uhi.domain.model

import androidx.annotation.Keep
import com.cysalix.eka.base.model.CTA

@Keep
data class AbhaJourneyCardsDomain(
    val heading: String? = null,
    val subHeading: String? = null,
    val headingImage: String? = null,
    val bodyTitle: String? = null,
    val bodyPoints: List<String>? = null,
    val bodyImage: String? = null,
    val bannerTitle: String? = null,
    val bannerImage: String? = null,
    val cta: CTA? = null
)
