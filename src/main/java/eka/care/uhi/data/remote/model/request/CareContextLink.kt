/*
 * Request body holding one nullable reference number, sent as reference_number.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CareContextLink(
    @SerializedName("reference_number")
    val referenceNumber: String?
  )
