/*
 * Pairs a hip_id with a hip_name read by Gson, and Parcelize makes it passable in Android bundles.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Providers(
    @SerializedName(value = "hip_id")
    val hipID: String?,
    @SerializedName(value = "hip_name")
    val hipName: String?,
) : Parcelable
