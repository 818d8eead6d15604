package eka.care.cowin.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/*
Eg.
{
  "name": "string",
  "asset_url": "string",
  "status": "string",
  "claim_expiry_time": 0,
  "beneficiary_reference_id": "string",
  "context_params": "string"
}
 */
@Keep
data class ClaimCowinCertData(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("asset_url")
    var assetUrl: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("claim_expiry_time")
    var expiryTime: Long = 0,
    @SerializedName("beneficiary_reference_id")
    var benefRefId: String,
    @SerializedName("context_params")
    var contextParams: String? = null,
    @SerializedName("birth_year")
    val yearOfBirth: String? = null,
    @SerializedName("mobile_number")
    val mobileNum: String? = null
)
