/*
 * Pairs a HIU identifier and name, which Gson writes under the keys id and name.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HIUDetails(
    @SerializedName("id")
    val hiuID: String?,
    @SerializedName("name")
    val hiuName: String?
)
