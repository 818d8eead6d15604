/*
 * Rebuilds a PayMode from a Parcel by reading three strings in a fixed order.
 */
package com.cysalix.eka.engagement.hxng.data.remote.dto.response

import android.os.Parcel
import android.os.Parcelable

class PayModeCreator : Parcelable.Creator<CartDto.Data.Cart.OrderPaymentDetails.PayMode> {
    override fun createFromParcel(parcel: Parcel): CartDto.Data.Cart.OrderPaymentDetails.PayMode {
        // Reads go by position, so the writer must emit title, applyCta, then message.
        return CartDto.Data.Cart.OrderPaymentDetails.PayMode(
            title = parcel.readString(),
            applyCta = parcel.readString(),
            message = parcel.readString(),
        )
    }

    override fun newArray(size: Int): Array<CartDto.Data.Cart.OrderPaymentDetails.PayMode?> {
        return arrayOfNulls(size)
    }
}
