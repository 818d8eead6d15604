/*
 * Wraps the single name key of a requester object from JSON, which stays null when the key is
 * absent.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RequesterDetails(
    @SerializedName(value = "name")
    val requesterName: String?
): Parcelable
