/*
 * Wraps a BPM summary API reply, which carries either a success or a failure summary plus status
 * flags. It writes itself to a Parcel using the same 0/1 presence-flag scheme as
 * BpmSuccessSummary. responseType is a var with an UNKNOWN_ERROR default, so callers can set the
 * status after construction.
 */
package com.cysalix.bpm.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.callbacks.StaticHelpers
import network2.ApiResultStatus
import app.parcel.ModelParcelCreator

@Keep
data class BpmSummaryResponse(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null,

    @SerializedName("bpm_success_summary")
    val summary: BpmSuccessSummary? = null,

    @SerializedName("bpm_failure_summary")
    val failure: BpmFailureSummary? = null,

    @SerializedName("bpm_success")
    val bpmSuccess: Boolean? = null,

    var responseType: ApiResultStatus = ApiResultStatus.UNKNOWN_ERROR,
):Parcelable{
    @Keep
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BpmSummaryResponse> = ModelParcelCreator(16) as Parcelable.Creator<BpmSummaryResponse>
    }

    @Keep
    override fun describeContents(): Int {
        return 0
    }

    @Keep
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (success == null) {
            dest.writeInt(0)
        } else {
            StaticHelpers.writeIntAndBoolean(dest, 1, success)
        }

        dest.writeString(message)
        if (summary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested summary's whole field sequence is written inline here, so any change to
            // its layout shifts everything written after it.
            summary.writeToParcel(dest, flags)
        }
        if (failure == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            failure.writeToParcel(dest, flags)
        }

        if (bpmSuccess == null) {
            dest.writeInt(0)
        } else {
            StaticHelpers.writeIntAndBoolean(dest, 1, bpmSuccess)
        }
        // Written as the enum constant's name, so renaming an ApiResultStatus constant changes the
        // parcel content; it is never null because the property is non-nullable.
        dest.writeString(responseType.name)
    }


}
