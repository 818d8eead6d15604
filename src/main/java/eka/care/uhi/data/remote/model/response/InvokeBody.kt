/*
 * Carries the action, care context id, health id and HIP id sent as the JSON "body" of an invoke
 * call, and writes them to a Parcel as four nullable strings.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.creators.ModelParcelCreator

@Keep
data class InvokeBody(
    @SerializedName(value = "action") val action: String?,
    @SerializedName(value = "care_ctx_id") val careContextId: String?,
    @SerializedName(value = "hid") val healthId: String?,
    @SerializedName(value = "hip_id") val hipId: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * InvokeData writes this body inline within its own parcel, so these four strings must stay in
     * this order for both classes to read back correctly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(action)
        dest.writeString(careContextId)
        dest.writeString(healthId)
        dest.writeString(hipId)
    }

    companion object {
        // Shared creator, selected by index
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<InvokeBody> =
            ModelParcelCreator(1) as Parcelable.Creator<InvokeBody>
    }
}
