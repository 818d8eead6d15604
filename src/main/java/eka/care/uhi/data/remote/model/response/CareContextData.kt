/*
 * Holds the patient block read from JSON: the reference_number key fills patientPHR, display fills
 * patientName, and care_contexts holds each care context entry.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CareContextData(
    @SerializedName("reference_number") val patientPHR: String?,
    @SerializedName("display") val patientName: String?,
    @SerializedName("care_contexts") val careContexts: List<CareContexts>?
) : Parcelable
