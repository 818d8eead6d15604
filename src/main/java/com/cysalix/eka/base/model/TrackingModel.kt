/*
 * Holds click and delivery URLs, UTM source, campaign and medium, a template id and a campaign id,
 * which Gson reads from short or UTM-style keys. It is parcelled as seven plain strings.
 * NotificationModel uses it as its nested track block.
 */
package com.cysalix.eka.base.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TrackingModel(
    @SerializedName("c")
    val clickUrl: String? = null,
    @SerializedName("d")
    val deliveryUrl: String? = null,
    @SerializedName("utm_source")
    var utmSource: String? = null,
    @SerializedName("utm_campaign")
    var utmCampaign: String? = null,
    @SerializedName("template_id")
    val templateId: String? = null,
    @SerializedName("utm_medium")
    var utmMedium: String? = null,
    @SerializedName("cid")
    val campaignId: String? = null
) : Parcelable {
    /**
     * Reads the seven strings in the order writeToParcel writes them. readString and writeString
     * carry null by themselves, so these fields need no presence flags.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Any field added here must go in the same position in the constructor, or every later string
     * is read into the wrong property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(clickUrl)
        dest.writeString(deliveryUrl)
        dest.writeString(utmSource)
        dest.writeString(utmCampaign)
        dest.writeString(templateId)
        dest.writeString(utmMedium)
        dest.writeString(campaignId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * NotificationModel's Parcel constructor calls createFromParcel from here after reading a
     * presence flag of 1.
     */
    companion object CREATOR : Parcelable.Creator<TrackingModel> {
        override fun createFromParcel(parcel: Parcel): TrackingModel {
            return TrackingModel(parcel)
        }

        override fun newArray(size: Int): Array<TrackingModel?> {
            return arrayOfNulls(size)
        }
    }
}
