/*
 * Holds the patient part of a confirmed care context reply: a reference number and an
 * authentication type, each null when its JSON key is absent.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CareContextLinkData(
    @SerializedName("reference_number")
    val referenceNumber: String?,
    @SerializedName("authentication_type")
    val authenticationType: String?
) : Parcelable
