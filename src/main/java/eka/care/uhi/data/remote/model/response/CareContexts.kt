/*
 * Holds one entry of CareContextData.careContexts: a reference number and its display text, both
 * declared non-null.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CareContexts(
    @SerializedName("reference_number") val referenceNumber: String,
    @SerializedName("display") val displayText: String
) : Parcelable
