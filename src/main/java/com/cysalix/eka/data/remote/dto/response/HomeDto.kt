package com.cysalix.eka.data.remote.dto.response

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.cysalix.eka.base.model.CTA

/**
 * The home page response of HomepageApi.getHomepage: a success flag, an optional message, and the
 * page data, which carries the tracking hash and the announcement shown in the home bottom sheet.
 */
@Keep
data class HomeDto(
    val success: Boolean,
    val message: String? = null,
    val data: Data? = null
) {
    @Keep
    data class Data(
        val track: Track? = null,
        val section: Section? = null
    ) {
        @Keep
        data class Track(val hash: String? = null)

        @Keep
        data class Section(val announcement: Announcement? = null, val featureCard: Components? = null) {
            /** A block of the page's widget components (comp_code, as ComponentMapper reads them). */
            @Keep
            data class Components(val components: JsonElement? = null)

            /**
             * isBlock false lets the user skip the sheet; the CTA is handed back when ctaText's
             * button is pressed.
             */
            @Keep
            data class Announcement(
                val isBlock: Boolean? = null,
                val image: String? = null,
                val title: String? = null,
                val subTitle: String? = null,
                val ctaText: String? = null,
                val cta: CTA? = null
            )
        }
    }
}
