/*
 * Body holding one required beneficiary reference id under a snake_case JSON key.
 */
package com.cysalix.eka.user.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetCertificateRequest(
  @SerializedName("beneficiary_reference_id")
  val beneficiaryRefId: String,
)
