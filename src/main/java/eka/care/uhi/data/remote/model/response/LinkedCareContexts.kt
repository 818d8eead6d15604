/*
 * Groups the care contexts linked at one HIP together with that link's reference number, as a
 * Gson-parsed Parcelable.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LinkedCareContexts(
    @SerializedName("hip")
    val hipDetails: HipDetails?,
    @SerializedName("reference_number")
    val referenceNumber: String?,
    @SerializedName("care_contexts")
    val linkedCareContextsDetails: List<CareContexts>?,
) : Parcelable
