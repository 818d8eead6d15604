package com.cysalix.eka.engagement.hxng.data.remote.dto.response

import android.os.Parcel
import android.os.Parcelable

class OrderPaymentDetailsCreator : Parcelable.Creator<CartDto.Data.Cart.OrderPaymentDetails> {
    override fun createFromParcel(parcel: Parcel): CartDto.Data.Cart.OrderPaymentDetails {
        // Fields are read by position, so the order and types must match the writer: the title
        // string, then a count, then that many PayModes.
        val orderPaymentDetails = CartDto.Data.Cart.OrderPaymentDetails(
            title = parcel.readString(),
            payModes = parcel.readInt().let { size ->
                ArrayList<CartDto.Data.Cart.OrderPaymentDetails.PayMode>(size).apply {
                    repeat(size) {
                        add(CartDto.Data.Cart.OrderPaymentDetails.PayMode.CREATOR.createFromParcel(parcel))
                    }
                }
            },
        )

        return orderPaymentDetails
    }

    override fun newArray(size: Int): Array<CartDto.Data.Cart.OrderPaymentDetails?> {
        return arrayOfNulls(size)
    }
}
