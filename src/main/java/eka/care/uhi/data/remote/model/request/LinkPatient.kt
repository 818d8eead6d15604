/*
 * Request body that Gson writes as reference_number, which may be null, plus the care_contexts
 * list to link.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LinkPatient(
    @SerializedName("reference_number")
    val patientPHR: String?,
    @SerializedName("care_contexts")
    val careContexts: List<CareContextLink>
)
