/*
 * Request item pairing a care context reference with a patient reference.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Omitting the patient reference sends the literal text "null", not an absent value.
 */
@Keep
data class CareContexts(
    @SerializedName("care_context_reference")
    val referenceCode: String?,
    @SerializedName("patient_reference")
    val referenceString: String? = "null"
)
