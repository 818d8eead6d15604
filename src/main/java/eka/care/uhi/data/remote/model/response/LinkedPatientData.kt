/*
 * Maps the JSON id key to healthIDNumber, and links to a list of linked care-context groups.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LinkedPatientData(
    @SerializedName("id")
    val healthIDNumber: String?,
    @SerializedName("links")
    val linkedCareContexts: List<LinkedCareContexts>?,
) : Parcelable
