/*
 * Body for changing a PIN, sending the old and new values as old_pin and new_pin.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChangePinRequest(
    @SerializedName("old_pin")
    val oldPin: String,
    @SerializedName("new_pin")
    val newPin: String
)
