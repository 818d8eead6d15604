/*
 * Reads a SuggestionItem from a Parcel as four strings followed by a CTA, matching
 * SuggestionItem.writeToParcel. The CTA is loaded with the item class's class loader.
 */
package com.cysalix.bpm.model

import android.os.Parcel
import android.os.Parcelable
import com.cysalix.eka.base.model.CTA

class SuggestionItemCreator : Parcelable.Creator<Suggestion.SuggestionItem> {
    override fun createFromParcel(parcel: Parcel): Suggestion.SuggestionItem {
        return Suggestion.SuggestionItem(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable<CTA>(Suggestion.SuggestionItem::class.java.classLoader)
        )
    }

    override fun newArray(size: Int): Array<Suggestion.SuggestionItem?> {
        return arrayOfNulls(size)
    }
}
