/*
 * Nullable identifying fields plus an address, each defaulting to null when omitted.
 */
package eka.care.uhi.domain.model

import androidx.annotation.Keep

@Keep
data class HipDataModel(
    val hipId: String? = null,
    val hipName: String? = null,
    val hipCode: String? = null,
    val address: String? = null
)
