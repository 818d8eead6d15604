/*
 * Carries one pending consent request as plain strings that default to null, so any field may be
 * left out.
 */
package eka.care.uhi.data.remote.model

import androidx.annotation.Keep

@Keep
data class PendingConsentsData(
    val hiuName: String? = null,
    val hiuID: String? = null,
    val requestPurpose: String? = null,
    val duration: String? = null,
    val requesterName: String? = null,
    val consentID: String? = null,
    val requestType: String? = null,
    val requestedAt: String? = null,
)
