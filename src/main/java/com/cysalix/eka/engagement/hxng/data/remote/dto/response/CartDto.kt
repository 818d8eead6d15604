/*
 * Gson-mapped model of a cart response: a success flag and message wrap an optional Data that
 * holds the carts and a location flag. Each Cart groups price totals, address, CTAs, banners,
 * coupon state, invoice sections and two item lists that share the CartItem shape. Only
 * OrderPaymentDetails and its PayMode implement Parcelable, and their hand-written write and read
 * code must keep the same field order. Each class carries @Keep so shrinking keeps the classes and
 * fields that reflection-based mapping by the SerializedName keys needs.
 */
package com.cysalix.eka.engagement.hxng.data.remote.dto.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.response.PageDetails
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.BannerStyle
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.TextModel
import com.cysalix.eka.engagement.hxng.presntation.ui.model.PackageModel
import app.tracking.StabilityConstant

/**
 * Only success is declared as a non-null Boolean at the top level; message, serviceability and
 * data may each be absent, so callers check them for null before use.
 */
@Keep
data class CartDto(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String?,
    @SerializedName("is_serviceable") val isServiceable: Boolean?,
    @SerializedName("data") val data: Data?,
) {
    /**
     * A null carts list and an empty one are distinct states; code that reads carts must handle
     * both.
     */
    @Keep
    data class Data(
        @SerializedName("carts") val carts: List<Cart>?,
        @SerializedName("location_required") val locationRequired: Boolean?,
    ) {

        /**
         * The defaults for event, hideAddress and smartPackage apply only when the object is built
         * through its Kotlin constructor. cartItems and shortlistedItems use the same CartItem
         * type, so one item renderer can serve both lists.
         */
        @Keep
        data class Cart(
            @SerializedName("cart_id") val cartId: Int?,
            @SerializedName("page_details") val pageDetails: PageDetails?,
            @SerializedName("price_details") val priceDetails: PriceDetails,
            @SerializedName("address") val address: Address?,
            @SerializedName("rx_cta") val rxCta: CTA?,
            @SerializedName("redirect_cta") val redirectCta: CTA?,
            @SerializedName("order_payment_details") val orderPaymentDetails: OrderPaymentDetails?,
            @SerializedName("marquee") val marquee: Marquee?,
            @SerializedName("cart_items") val cartItems: List<CartItem>?,
            @SerializedName("alert_banner") val alertBanner: AlertBanner?,
            @SerializedName("shortlisted_items") val shortlistedItems: List<CartItem>?,
            @SerializedName("invoice_details") val invoice: Invoice?,
            @SerializedName("cart_items_title") val cartItemsTitle: String?,
            @SerializedName("shortlisted_items_title") val shortlistedItemsTitle: String?,
            @SerializedName("invoice_title") val invoiceTitle: String?,
            @SerializedName("mxp_event_type") val event: String? = "",
            @SerializedName("hide_address") val hideAddress: Boolean? = false,
            @SerializedName("extra_info") val extraInfo: ExtraInfo,
            @SerializedName("coupon_details") val couponDetails: CouponDetails,
            @SerializedName("smart_package") val smartPackage: Boolean? = false,
        ) {
            // Amounts are Doubles with a separate currency string, and discountLbl is text shown
            // beside the numeric discount; any field may be null.
            @Keep
            data class PriceDetails(
                @SerializedName("currency") val currency: String?,
                @SerializedName("gross") val gross: Double?,
                @SerializedName("discount") val discount: Double?,
                @SerializedName("discount_label") val discountLbl: String?,
                @SerializedName("net") val net: Double?,
            )

            // Here discount is a String, not a Double as in PriceDetails, so it is treated as
            // display text; error holds the coupon's failure message when one is sent.
            @Keep
            data class CouponDetails(
                @SerializedName("coupon") val coupon: String?,
                @SerializedName("discount") val discount: String?,
                @SerializedName("error") val error: String?,
            )

            // addressId is nullable, so a cart may carry address text without an id.
            @Keep
            data class Address(
                @SerializedName("address_id") val addressId: Int?,
                @SerializedName("address_label") val addressLabel: String?,
                @SerializedName("tag") val tag: String?,
                @SerializedName("pincode") val pincode: String?,
            )

            // The JSON key comp_code maps to the property code, and text maps to textModel.
            @Keep
            data class AlertBanner(
                @SerializedName("comp_code") val code: String?,
                @SerializedName("text") val textModel: TextModel?,
                @SerializedName("icon") val icon: String?,
                @SerializedName("cta") val cta: CTA?,
                @SerializedName("style") val style: BannerStyle?,
            ) : StabilityConstant()

            // Both properties are non-null types, unlike most fields in this model.
            @Keep
            data class Marquee(
                @SerializedName("text") val textModel: TextModel,
                @SerializedName("style") val style: BannerStyle,
            )

            // Extra info wraps a single info strip.
            @Keep
            data class ExtraInfo(
                @SerializedName("info_strip") val infoStrip: InfoStrip,
            ) {
                // Each field of the strip is nullable, so the strip can arrive partly filled.
                @Keep
                data class InfoStrip(
                    @SerializedName("l_icon") val leftIcon: String?,
                    @SerializedName("text") val text: TextModel?,
                    @SerializedName("bg_color") val bgColor: String?,
                )
            }

            // skuId is the only non-nullable property of an item; details is a nested list of
            // PackageModel entries.
            @Keep
            data class CartItem(
                @SerializedName("sku_id") val skuId: String,
                @SerializedName("sku_name") val skuName: String?,
                @SerializedName("price") val price: Price?,
                @SerializedName("icon") val icon: String?,
                @SerializedName("qty") val qty: Int?,
                @SerializedName("qty_label") val qtyLabel: String?,
                @SerializedName("sku_label_2") val skuLabel2: String?,
                @SerializedName("qty_error") val qtyError: String?,
                @SerializedName("error") val error: String?,
                @SerializedName("qty_stepper_disabled") val stepperDisabled: Boolean?,
                @SerializedName("details") val details: List<PackageModel>?,
            ) {
                /**
                 * Per-item price has no currency field, unlike the cart-level PriceDetails.
                 */
                @Keep
                data class Price(
                    @SerializedName("gross") val gross: Double?,
                    @SerializedName("discount") val discount: Double?,
                    @SerializedName("discount_label") val discountLbl: String?,
                    @SerializedName("net") val net: Double?,
                )
            }

            // Parcelable by hand, so it can travel in a Bundle or Intent; the JSON fields and the
            // parcel layout are separate, and a new property must be added to both writeToParcel
            // and createFromParcel.
            @Keep
            data class OrderPaymentDetails(
                @SerializedName("title") val title: String?,
                @SerializedName("pay_modes") val payModes: List<PayMode>,
            ) : Parcelable {

                /**
                 * Zero means the parcel holds no file descriptors.
                 */
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Layout is title, then the mode count, then each PayMode written inline. With two
                 * modes the parcel reads: title, 2, then three strings, then three more strings.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(title)
                    // Pay modes are written as a count followed by each entry
                    dest.writeInt(payModes.size)
                    // Modes go in through writeToParcel, not writeParcelable, so no class name is
                    // written; the reader must call PayMode.CREATOR directly.
                    for (mode in payModes) {
                        mode.writeToParcel(dest, flags)
                    }
                }

                /**
                 * The companion is named CREATOR so the class exposes the static CREATOR field
                 * that Parcelable lookup needs.
                 */
                companion object CREATOR : Parcelable.Creator<OrderPaymentDetails> {
                    override fun createFromParcel(parcel: Parcel): OrderPaymentDetails {
                        val title = parcel.readString()
                        // The count written before the modes sets both the list capacity and the
                        // number of reads; an empty list gives zero and no mode reads.
                        val size = parcel.readInt()
                        val payModes = ArrayList<PayMode>(size)
                        repeat(size) {
                            // Each call takes exactly three strings, in PayMode's write order.
                            payModes.add(PayMode.CREATOR.createFromParcel(parcel))
                        }
                        return OrderPaymentDetails(title, payModes)
                    }

                    override fun newArray(size: Int) = arrayOfNulls<OrderPaymentDetails?>(size)
                }

                /**
                 * Each pay mode has three nullable strings and travels in a parcel as those three
                 * strings in order.
                 */
                @Keep
                data class PayMode(
                    @SerializedName("paymode") val payMode: String?,
                    @SerializedName("title") val title: String?,
                    @SerializedName("icon") val icon: String?,
                ) : Parcelable {

                    /**
                     * The order payMode, title, icon must match the positional reads in
                     * createFromParcel.
                     */
                    override fun writeToParcel(dest: Parcel, flags: Int) {
                        dest.writeString(payMode)
                        dest.writeString(title)
                        dest.writeString(icon)
                    }

                    override fun describeContents(): Int = 0
                    companion object CREATOR : Parcelable.Creator<PayMode> {
                        /**
                         * Reads go by position, so the first string becomes payMode, the second
                         * title, the third icon.
                         */
                        override fun createFromParcel(parcel: Parcel) = PayMode(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                        )

                        override fun newArray(size: Int) = arrayOfNulls<PayMode?>(size)
                    }
                }
            }

            // sections is a list of groups, each a list of rows; for example [[subtotal, fees],
            // [total]] gives two groups with two rows and one row.
            @Keep
            data class Invoice(
                @SerializedName("sections") val sections: List<List<Section>>,
            ) : StabilityConstant() {
                /**
                 * Each row holds three optional styled texts, for example a title on the left and
                 * a value on the right.
                 */
                @Keep
                data class Section(
                    @SerializedName("title") val title: TextModel?,
                    @SerializedName("sub_title") val subTitle: TextModel?,
                    @SerializedName("value") val value: TextModel?,
                )
            }
        }
    }
}
