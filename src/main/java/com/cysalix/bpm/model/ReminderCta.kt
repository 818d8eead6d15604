/*
 * Pairs an optional new-reminder card with an optional old-reminder detail, mapped from JSON by
 * Gson and flattened to a Parcel. Each nullable part is written as an int flag (0 absent, 1
 * present) followed by that part's own fields, and the constructor reads them back in the same
 * order.
 */
package com.cysalix.bpm.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReminderCta(
    @SerializedName("card_new_reminder_cta")
    val newReminderCta: TopCard?,
    @SerializedName("card_old_reminder_cta")
    val oldReminderCta: ReminderDetailCta?

) : Parcelable{
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else TopCard.CREATOR.createFromParcel(parcel),
    if (parcel.readInt() == 0) null else ReminderDetailCta.CREATOR.createFromParcel(parcel)

    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag must precede the contents, because the reader decides from it whether to call
        // createFromParcel.
        parcel.writeInt(if (newReminderCta == null) 0 else 1)
        newReminderCta?.writeToParcel(parcel, flags)

        parcel.writeInt(if (oldReminderCta == null) 0 else 1)
        oldReminderCta?.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<ReminderCta> {
        override fun createFromParcel(parcel: Parcel): ReminderCta {
            return ReminderCta(parcel)
        }

        override fun newArray(size: Int): Array<ReminderCta?> {
            return arrayOfNulls(size)
        }
    }

}
