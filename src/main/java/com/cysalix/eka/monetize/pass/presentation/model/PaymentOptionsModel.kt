/*
 * Groups nullable payment options with title and metadata text; each nested Options record carries
 * its own prices, image and selected flag.
 */
package com.cysalix.eka.monetize.pass.presentation.model

import androidx.annotation.Keep

/**
 * None of these four properties has a default, so each must be passed, even as null.
 */
@Keep
data class PaymentOptionsModel(
    val options: List<Options>?,
    val title: String?,
    val persuasionMetadata: String?,
    val sheetTitle: String?
) {
    /**
     * Prices mix types: strikedPrice and amountSaved are Double, while actualPrice and
     * percentageSaved are String.
     */
    @Keep
    data class Options(
        val id: String?,
        val heading: String?,
        val construct: String?,
        val term: String?,
        val subheading: String? = null,
        val itemMetadata: String? = null,
        val additionalMetadata: Any? = null,
        val image: String?,
        val strikedPrice: Double? = null,
        val actualPrice: String? = null,
        val amountSaved: Double? = null,
        val percentageSaved: String? = null,
        val selected: Boolean?,
        val description: String? = null
    )
}
