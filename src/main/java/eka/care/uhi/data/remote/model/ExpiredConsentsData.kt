/*
 * Matches the denied-consent shape, except expiredAt holds the time the consent lapsed; all fields
 * default to null.
 */
package eka.care.uhi.data.remote.model

import androidx.annotation.Keep

@Keep
data class ExpiredConsentsData(
    val hiuName: String? = null,
    val hiuID: String? = null,
    val requestPurpose: String? = null,
    val expiredAt: String? = null,
    val requestor: String? = null,
    val consentID: String? = null,
    val requestType: String? = null
)
