/*
 * Holds an IntentSender together with an optional fill-in intent and two flag ints, and writes
 * them to a Parcel in a fixed order. ParcelCreator with type 0 reads them back in that same order,
 * so the two must change together.
 */
package androidx.activity.result

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable holder of an [IntentSender] with an optional fill-in intent and its flags.
 */
class IntentSenderRequest(
    intentSender: IntentSender,
    public val fillInIntent: Intent?,
    public val flagsMask: Int,
    public val flagsValues: Int
) : Parcelable {
    public val sender: IntentSender

    init {
        this.sender = intentSender
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order here is the wire format: sender, fill-in intent, flagsMask, flagsValues.
        dest.writeParcelable(sender, flags)
        dest.writeParcelable(fillInIntent, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<IntentSenderRequest> = ParcelCreator(0) as Parcelable.Creator<IntentSenderRequest>
    }
}
