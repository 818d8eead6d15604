/*
 * One granted consent; grantedAt holds the grant time as text, and since each field defaults to
 * null, partial data still constructs.
 */
package eka.care.uhi.data.remote.model

import androidx.annotation.Keep

@Keep
data class GrantedConsentsData(
    val hiuName: String? = null,
    val hiuID: String? = null,
    val requestPurpose: String? = null,
    val grantedAt: String? = null,
    val requestor: String? = null,
    val consentID: String? = null,
    val requestType: String? = null
)
