/*
 * Holds one patient address record that Gson reads from and writes to snake_case JSON keys, and
 * that can be passed between Android components as a Parcelable. Every property is nullable and
 * defaults to null, so a key missing from the payload leaves that property null.
 */
package com.cysalix.eka.engagement.hxng.data.remote.dto.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Property names differ from their JSON keys in places, such as oid for patient_id, pin for
 * pincode and manualPin for is_manual_pincode.
 */
@Keep
@Parcelize
data class Address(
    val id: Int? = null,
    @SerializedName("patient_id")
    val oid: String? = null,
    @SerializedName("patient_uuid")
    val uuid: String? = null,
    @SerializedName("tag")
    val tag: String? = null,
    @SerializedName("is_default")
    val isDefault: Boolean? = null,
    @SerializedName("house_number")
    val houseNumber: String? = null,
    @SerializedName("apartment_name")
    val apartment: String? = null,
    @SerializedName("address_line1")
    val addressLine1: String? = null,
    @SerializedName("address_line2")
    val addressLine2: String? = null,
    @SerializedName("latitude")
    val latitude: Double? = null,
    @SerializedName("longitude")
    val longitude: Double? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("district")
    val district: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("country_code")
    val countryCode: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("pincode")
    val pin: String? = null,
    @SerializedName("address_label")
    val addressLabel: String? = null,
    @SerializedName("is_manual_pincode")
    val manualPin: Boolean? = null,
) : Parcelable
