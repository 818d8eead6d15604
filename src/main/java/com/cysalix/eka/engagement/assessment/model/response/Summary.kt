/*
 * Gson model holding three optional Predefined sections named predefined, initial and unknown,
 * with a hand-written Parcelable form. writeToParcel emits each section in that fixed order, and
 * CREATOR reads them back in the same order, so reordering either side shifts every later read.
 */
package com.cysalix.eka.engagement.assessment.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

@Keep
data class Summary(

    @field:SerializedName("predefined")
    val predefined: Predefined?,

    @field:SerializedName("initial")
    val initial: Predefined?,

    @field:SerializedName("unknown")
    val unknown: Predefined?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        predefined.also {
            if(it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // Delegates to Predefined's own writer, so its layout must be what
                // parcelableCreator<Predefined>() expects on the read side.
                it.writeToParcel(dest, flags)
            }
        }

        initial.also {
            if(it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }

        unknown.also {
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
        val CREATOR: Parcelable.Creator<Summary> = object : Parcelable.Creator<Summary> {
            // Each argument reads a flag and then, if it is nonzero, a section; with only initial
            // set the parcel holds 0, 1, the initial section, 0, giving Summary(null, initial,
            // null).
            override fun createFromParcel(source: Parcel): Summary = Summary(
                if (source.readInt() == 0) null else parcelableCreator<Predefined>().createFromParcel(source),
                if (source.readInt() == 0) null else parcelableCreator<Predefined>().createFromParcel(source),
                if (source.readInt() == 0) null else parcelableCreator<Predefined>().createFromParcel(source)
            )

            override fun newArray(size: Int): Array<Summary?> = arrayOfNulls(size)
        }
    }
}
