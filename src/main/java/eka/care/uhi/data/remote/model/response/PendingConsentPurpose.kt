/*
 * Holds a consent request's purpose, read from the JSON keys "text" and "code".
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both fields are nullable, so a missing key leaves its property null.
 */
@Keep
@Parcelize
data class PendingConsentPurpose(
    @SerializedName("text") val purposeText: String?,
    @SerializedName("code") val purposeCode: String?
) : Parcelable
