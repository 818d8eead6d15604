/*
 * Describes one denied consent: requester, purpose, request type and denial time, with every field
 * defaulting to null.
 */
package eka.care.uhi.data.remote.model

import androidx.annotation.Keep

@Keep
data class DeniedConsentsData(
    val hiuName: String? = null,
    val hiuID: String? = null,
    val requestPurpose: String? = null,
    val deniedAt: String? = null,
    val requestor: String? = null,
    val consentID: String? = null,
    val requestType: String? = null
)
