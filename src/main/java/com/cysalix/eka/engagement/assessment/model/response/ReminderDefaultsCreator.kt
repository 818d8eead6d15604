/*
 * Rebuilds ReminderDefaults from a parcel, reading fields in a fixed order; each nullable
 * non-string field is preceded by an int flag that is zero for null.
 */
package com.cysalix.eka.engagement.assessment.model.response

import android.os.Parcel
import android.os.Parcelable

class ReminderDefaultsCreator : Parcelable.Creator<ReminderDefaults> {
    override fun createFromParcel(parcel: Parcel): ReminderDefaults {
        val ignoreDates = parcel.createStringArrayList()
        val hasAvailableHours = parcel.readInt()
        // After a nonzero flag come a count and that many ints, so hours 9 and 17 appear in the
        // parcel as 1, 2, 9, 17.
        val availableHours = if (hasAvailableHours == 0) null else List(parcel.readInt()) { parcel.readInt() }
        return ReminderDefaults(
            ignoreDates = ignoreDates,
            availableHours = availableHours,
            defaultDate = parcel.readString(),
            defaultTime = parcel.readString(),
            take24Hours = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            calendarDisplayRange =
            if (parcel.readInt() != 0) ReminderDefaults.CalendarDisplayRange.CREATOR.createFromParcel(parcel) else null
        )
    }

    override fun newArray(size: Int) = arrayOfNulls<ReminderDefaults>(size)
}
