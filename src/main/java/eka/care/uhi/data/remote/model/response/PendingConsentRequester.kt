/*
 * Holds the name of whoever asked for a consent, read from the JSON key "name".
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PendingConsentRequester(
    @SerializedName("name") val requesterName: String?
) : Parcelable
