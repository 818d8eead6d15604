/*
 * Reads a Suggestion back from a Parcel in the order Suggestion.writeToParcel wrote it: four
 * strings, a flagged Boolean where any nonzero value is true, and then a flagged list of items
 * read through SuggestionItem.CREATOR.
 */
package com.cysalix.bpm.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class SuggestionCreator : Parcelable.Creator<Suggestion> {
    override fun createFromParcel(parcel: Parcel): Suggestion {
        return Suggestion(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else {
                // A present list carries its size first, and each item then reads its own fields
                // from the parcel in turn.
                val size = parcel.readInt()
                val list = ArrayList<Suggestion.SuggestionItem>(size)
                for (i in 0 until size) {
                    list.add(Suggestion.SuggestionItem.CREATOR.createFromParcel(parcel))
                }
                list
            }
        )
    }

    override fun newArray(size: Int): Array<Suggestion?> {
        return arrayOfNulls(size)
    }
}
