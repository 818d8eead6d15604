/*
 * Wraps a HIP identifier, which Gson writes under the plain key id.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HIPDetails(
    @SerializedName("id")
    val hipID: String?
)
