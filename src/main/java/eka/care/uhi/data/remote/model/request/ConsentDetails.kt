/*
 * Consent detail block with HI types, the HIP, care contexts and permission details.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Mutable properties that default to null allow building this with no arguments and filling it in
 * later.
 */
@Keep
data class ConsentDetails(
    @SerializedName("hi_types") var hiTypes: List<String>? = null,
    @SerializedName("hip") var hip: HIPDetails? = null,
    @SerializedName("care_contexts") var careContexts: List<CareContexts>? = null,
    @SerializedName("permission") var permissionDetails: PermissionDetails? = null
)
