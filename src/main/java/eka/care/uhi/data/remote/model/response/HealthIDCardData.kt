/*
 * Wraps the optional list of cards found under the JSON key "ids". It parcels the list by handing
 * each element to HealthIDCard.writeToParcel, so the output is the cards' records placed one after
 * another.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.creators.ResponseParcelCreator2

@Keep
data class HealthIDCardData(
    @SerializedName("ids")
    val healthIdCards: List<HealthIDCard>? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag, then the list size and each card's fields
        val healthIdCards = this.healthIdCards
        if (healthIdCards == null) {
            // A null list, the constructor default, writes only 0, while an empty list writes 1
            // and then size 0, so the two cases stay distinct.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size comes first so a reader knows how many records follow; for two cards the
            // output is 1, 2, then card one's fields, then card two's.
            dest.writeInt(healthIdCards.size)
            for (card in healthIdCards) {
                card.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HealthIDCardData> = ResponseParcelCreator2(23) as Parcelable.Creator<HealthIDCardData>
    }
}
