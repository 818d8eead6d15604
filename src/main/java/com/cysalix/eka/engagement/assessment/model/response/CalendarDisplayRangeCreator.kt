/*
 * Rebuilds a ReminderDefaults.CalendarDisplayRange from a parcel by reading two strings,
 * ignorePast then ignoreFuture, so whatever wrote it must use that order.
 */
package com.cysalix.eka.engagement.assessment.model.response

import android.os.Parcel
import android.os.Parcelable

class CalendarDisplayRangeCreator : Parcelable.Creator<ReminderDefaults.CalendarDisplayRange> {
    override fun createFromParcel(parcel: Parcel) = ReminderDefaults.CalendarDisplayRange(
        ignorePast = parcel.readString(),
        ignoreFuture = parcel.readString()
    )

    override fun newArray(size: Int) = arrayOfNulls<ReminderDefaults.CalendarDisplayRange>(size)
}
