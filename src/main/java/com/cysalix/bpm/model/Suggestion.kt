/*
 * Defines a suggestion model that Gson fills from JSON keys and that is flattened into a Parcel by
 * hand. writeToParcel writes the fields in a fixed order, and SuggestionCreator and
 * SuggestionItemCreator read them back in that same order. Each nested item writes its own fields
 * inline at its place in the parent's stream.
 */
package com.cysalix.bpm.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA

@Keep
data class Suggestion(
    @SerializedName("type") val type: String?,
    @SerializedName("heading") val heading: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("callback_url") val callbackUrl: String?,
    @SerializedName("initial_status") val initialStatus: Boolean?,
    @SerializedName("items") val items: List<SuggestionItem>?,
) : Parcelable {
    @Keep
    data class SuggestionItem(
        @SerializedName("left_img") val leftImage: String?,
        @SerializedName("media") val media: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("cta") val cta: CTA?,
    ) : Parcelable {
        /**
         * Writes four strings and then the CTA. SuggestionItemCreator reads them back in exactly
         * this order, so reordering either side corrupts every field that follows.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(leftImage)
            dest.writeString(media)
            dest.writeString(title)
            dest.writeString(subtitle)
            dest.writeParcelable(cta, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SuggestionItem> = SuggestionItemCreator()
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(heading)
        dest.writeString(title)
        dest.writeString(callbackUrl)
        // Nullable values are preceded by a 0/1 presence flag
        if (initialStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // After the flag, the Boolean itself is stored as 1 or 0. For example, false is
            // written as 1, 0, while null is a single 0.
            dest.writeInt(if (initialStatus) 1 else 0)
        }
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes first so the reader knows how many items to consume. An empty list
            // writes 1, 0 and reads back as an empty list, not null.
            dest.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Suggestion> = SuggestionCreator()
    }
}
