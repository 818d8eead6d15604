/*
 * Gson model bundling optional shareable data, an optional list of response items and an optional
 * prognosis, made Parcelable by hand. writeToParcel emits the three fields in that order, each
 * behind an int presence flag, and the list adds a size plus a flag per element; CREATOR reads
 * back in exactly this sequence, so any change to one side must be mirrored on the other.
 */
package com.cysalix.eka.engagement.assessment.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

@Keep
data class UserResponseData(

    @field:SerializedName("shareable_data")
    val shareableData: ShareableData? = null,

    @field:SerializedName("responses")
    val responses: List<ResponsesItem?>? = null,

    @field:SerializedName("prognosis")
    val prognosis: Prognosis? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        shareableData.also {
            if(it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }

        responses.also {
            if(it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The size precedes the elements so the reader knows how many to read; an empty
                // list writes 1, 0 and reads back as an empty list, not null.
                dest.writeInt(it.size)
                for (item in it) {
                    // Null entries keep their place: a list [a, null] writes 1, 2, 1, a's data, 0.
                    if(item == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        item.writeToParcel(dest, flags)
                    }
                }

            }
        }

        prognosis.also {
            if(it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserResponseData> = object : Parcelable.Creator<UserResponseData> {
            override fun createFromParcel(source: Parcel): UserResponseData {
                val shareableData =
                    if (source.readInt() == 0) null else parcelableCreator<ShareableData>().createFromParcel(source)
                // List(size) calls the lambda once per slot in index order, matching the
                // per-element flags written above.
                val responses = if (source.readInt() == 0) null else List(source.readInt()) {
                    if (source.readInt() == 0) null else parcelableCreator<ResponsesItem>().createFromParcel(source)
                }
                val prognosis = if (source.readInt() == 0) null else parcelableCreator<Prognosis>().createFromParcel(source)
                return UserResponseData(shareableData, responses, prognosis)
            }

            override fun newArray(size: Int): Array<UserResponseData?> = arrayOfNulls(size)
        }
    }
}
