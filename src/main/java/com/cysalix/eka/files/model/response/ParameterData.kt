/*
 * Holds one measured parameter result parsed from JSON by Gson, using each field's SerializedName
 * as its key, and flattens it into a Parcel. Nullable nested objects and the nullable date are
 * written behind an int flag, 0 for absent and 1 for present. A nested object's fields follow its
 * flag inline rather than as a tagged Parcelable, so the reading side must consume fields in
 * exactly this order.
 */
package com.cysalix.eka.files.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.auth.MultiParcelCreator
import com.google.gson.annotations.SerializedName

/**
 * Keep stops the shrinker from removing or renaming the class and its fields, which Gson reaches
 * by reflection.
 */
@Keep
data class ParameterData(
    @SerializedName("parameter_id")
    val parameterId: String? = null,
    @SerializedName("document_id")
    var documentId: String? = null,
    @SerializedName("range")
    val range: ParameterRange? = null,
    @SerializedName("value")
    val value: String?,
    @SerializedName("display_value")
    val displayValue: String?,
    @SerializedName("unit")
    val unit: String?,
    @SerializedName("display_range")
    val displayRange: String?,
    @SerializedName("result")
    val result: String?,
    @SerializedName("date")
    val date: Long?,
    @SerializedName("display_time")
    val time: String?,
    @SerializedName("result_id")
    val resultId: String?,
    @SerializedName("display_result")
    val displayResult: String?,
    @SerializedName("display_body_state")
    val displayBodyState: String?,
    @SerializedName("body_state")
    val bodyState: String?,
    @SerializedName("source")
    val source: String?,
    @SerializedName("vital_info")
    val vitalInformation: VitalInformation?
) : Parcelable {

    /**
     * Strings go straight to writeString, which records null itself; inserting, removing or
     * reordering any write shifts every later field for the reader.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(parameterId)
        dest.writeString(documentId)
        if (range == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            range.writeToParcel(dest, flags)
        }
        dest.writeString(value)
        dest.writeString(displayValue)
        dest.writeString(unit)
        dest.writeString(displayRange)
        dest.writeString(result)
        // The flag separates a null date from 0L: null writes just 0, while 0L writes 1 followed
        // by 0.
        if (date == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(date)
        }
        dest.writeString(time)
        dest.writeString(resultId)
        dest.writeString(displayResult)
        dest.writeString(displayBodyState)
        dest.writeString(bodyState)
        dest.writeString(source)
        if (vitalInformation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            vitalInformation.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // Shared creator; the index selects this type
        @JvmField
        val CREATOR: Parcelable.Creator<ParameterData> = MultiParcelCreator(19) as Parcelable.Creator<ParameterData>
    }
}
