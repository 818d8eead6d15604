/*
 * Nullable enabled flag, made Parcelable by @Parcelize so it can also travel in a Bundle.
 */
package eka.care.uhi.data.remote.model.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AuthorizeDocumentsRequest(
    @SerializedName("enabled")
    val enabled : Boolean?
) : Parcelable
