/*
 * Holds one health ID card record, with Gson mapping its snake_case JSON keys onto the fields, and
 * flattens it into a Parcel. writeToParcel writes the six strings in declaration order, then the
 * optional assets object behind an int flag. Any reader, including the shared CREATOR, has to take
 * values back in that same sequence.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.creators.ResponseParcelCreator2

@Keep
data class HealthIDCard(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("health_qr_code_vault_id")
    val healthQRCodeVaultId: String?,
    @SerializedName("healthId_number")
    val healthIDNumber: String?,
    @SerializedName("health_id")
    val healthID: String?,
    @SerializedName("health_card_vault_id")
    val healthCardVaultID: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("assets")
    val assets: HealthAssets?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createdAt is non-null in Kotlin but is written just like the nullable strings after it,
        // since Parcel.writeString also accepts null.
        dest.writeString(createdAt)
        dest.writeString(healthQRCodeVaultId)
        dest.writeString(healthIDNumber)
        dest.writeString(healthID)
        dest.writeString(healthCardVaultID)
        dest.writeString(updatedAt)
        // Presence flag followed by the nested object's own fields
        val assets = this.assets
        if (assets == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The same flags are passed through, so the nested assets write sees the same context
            // as this one.
            assets.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        // 0 declares that the parcel holds no file descriptors.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HealthIDCard> = ResponseParcelCreator2(22) as Parcelable.Creator<HealthIDCard>
    }
}
