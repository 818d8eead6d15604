/*
 * Gson reads a certificate reply with a timestamp, a token-expiry flag, the certificate files and
 * an optional error message. Callers can use tokenExpired to tell an expired session apart from a
 * plain error string.
 */
package com.cysalix.eka.user.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetCertificateResponse(@SerializedName("updated_at")
                                  val updatedAt: Long,
                                  @SerializedName("token_expired")
                                  val tokenExpired: Boolean,
                                  @SerializedName("files")
                                  val files: List<CertificateData>,
                                  @SerializedName("error")
                                  val error: String?
)
