/*
 * Pairs a transaction ID with a LinkPatient, which Gson writes as transaction_id and patient.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LinkCareRequest(
    @SerializedName("transaction_id")
    val transactionID: String?,
    @SerializedName("patient")
    val patient: LinkPatient?
)
