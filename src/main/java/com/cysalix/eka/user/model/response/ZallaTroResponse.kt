/*
 * Combines optional featured, earn and use sections with a balance int from Gson and writes all
 * four to a Parcel in declaration order. The creator must read them back in exactly this order.
 */
package com.cysalix.eka.user.model.response

import app.parcel.ModelParcelCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ZallaTroResponse(
    @SerializedName("featured")
    val featuredCards: FeaturedCards?,
    @SerializedName("earn")
    val earn: EarnCoins?,
    @SerializedName("use")
    val use: UseCoins?,
    @SerializedName("balance")
    val balance: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Each nested object: presence flag, then its own fields
        val featuredCards = this.featuredCards
        // Example: when only earn is present, the Parcel holds 0, then 1 followed by earn's
        // fields, then 0, then the balance int.
        if (featuredCards == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            featuredCards.writeToParcel(dest, flags)
        }
        val earn = this.earn
        if (earn == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            earn.writeToParcel(dest, flags)
        }
        val use = this.use
        if (use == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            use.writeToParcel(dest, flags)
        }
        // Balance is a non-null Int, so it is written last with no presence flag.
        dest.writeInt(balance)
    }

    companion object {
        // Shared creator; the index selects the type it builds
        @JvmField
        val CREATOR: Parcelable.Creator<ZallaTroResponse> =
            ModelParcelCreator(
                0
            ) as Parcelable.Creator<ZallaTroResponse>
    }
}
