/*
 * Holds the success-summary page data that Gson decodes from the snake_case keys below, and
 * flattens it into an Android Parcel. writeToParcel writes the fields in declaration order. Each
 * nullable nested object, Boolean or list is preceded by an int flag: 0 for null, 1 for present.
 * Strings and coins rely on Parcel's own null handling instead. Whatever reads the parcel back
 * through CREATOR must consume values in exactly this order.
 */
package com.cysalix.bpm.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CoinsData
import app.callbacks.StaticHelpers
import app.parcel.ModelParcelCreator
import parcels.ParcelListReader

@Keep
data class BpmSuccessSummary(
    @SerializedName("page_title")
    val pageTitle: String?,
    @SerializedName("scale")
    val scale: Scale?,
    @SerializedName("premium")
    val premiumSection: PremiumSection?,
    @SerializedName("is_pass_user")
    val isPassUser: Boolean?,
    @SerializedName("non_pass_users")
    val nonPassUsers: NonPassUser?,
    @SerializedName("should_hide_ad")
    val shouldHideAd: Boolean?,
    @SerializedName("suggestions")
    val suggestions: List<Suggestion>?,
    @SerializedName("notification_subscription")
    val notificationSubs: Boolean?,
    @SerializedName("page_ctas")
    val pageCta: PageCta?,
    @SerializedName("coins")
    val coins: CoinsData?
):Parcelable{
    @Keep
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BpmSuccessSummary> = ModelParcelCreator(15) as Parcelable.Creator<BpmSuccessSummary>
    }

    @Keep
    override fun writeToParcel(dest: Parcel, flags: Int) {

        // writeString accepts null, so the title needs no separate presence flag.
        dest.writeString(pageTitle)
        if (scale == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            scale.writeToParcel(dest, flags)
        }
        if (premiumSection == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object writes its fields inline right after the flag, so its layout
            // becomes part of this parcel's layout.
            premiumSection.writeToParcel(dest, flags)
        }

        if (isPassUser == null) {
            dest.writeInt(0)
        } else {
            // The helper receives flag 1 together with the value, so a false here stays
            // distinguishable from null, which writes only 0.
            StaticHelpers.writeIntAndBoolean(dest, 1, isPassUser)
        }

        if (nonPassUsers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            nonPassUsers.writeToParcel(dest, flags)
        }
        if (shouldHideAd == null) {
            dest.writeInt(0)
        } else {
            StaticHelpers.writeIntAndBoolean(dest, 1, shouldHideAd)
        }

        if (suggestions == null) {
            dest.writeInt(0)
        } else {
            // writes the presence flag and list header, then each item follows
            for (item in ParcelListReader.writeListHeader(
                dest,
                1,
                suggestions,
            )) {
                (item as Suggestion).writeToParcel(dest, flags)
            }
        }

        if (notificationSubs == null) {
            dest.writeInt(0)
        } else {
            StaticHelpers.writeIntAndBoolean(dest, 1, notificationSubs)
        }

        if (pageCta == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pageCta.writeToParcel(dest, flags)
        }
        // writeParcelable records a null itself, so coins gets no separate flag; being written
        // last, it must also be read last.
        dest.writeParcelable(coins, flags)
    }

    @Keep
    override fun describeContents(): Int {
        return 0
    }
}
