/*
 * Lists the login routes, each tied by @SerializedName to the short string Gson reads and writes,
 * so "mob" maps to MOBILE and "abha_login" maps to ABHA_LOGIN.
 */
package com.cysalix.eka.user.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Suppress("EnumEntryName")
@Keep
enum class LoginMethod {
    @SerializedName("initial") INITIAL,
    @SerializedName("mob") MOBILE,
    @SerializedName("abha") ABHA,
    @SerializedName("google") GOOGLE,
    @SerializedName("apple") APPLE,
    @SerializedName("email") EMAIL,
    @SerializedName("abha_login") ABHA_LOGIN,
    @SerializedName("abha_create") ABHA_CREATE,
    @SerializedName("oidc") OIDC,
    @SerializedName("book_appointment") BOOK_APPOINTMENT,
    @SerializedName("abha_login_from_booking")  ABHA_LOGIN_FROM_BOOKING
;

    /**
     * The empty companion gives a target for extension functions declared on
     * LoginMethod.Companion.
     */
    companion object
}
