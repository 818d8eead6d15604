/*
 * Describes a form field parsed from JSON, with its title, prefill text and required flag.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * formRequired is a nullable Boolean, so an absent "required" key yields null, not false.
 */
@Keep
@Parcelize
data class FormDetails(
    @SerializedName("title")
    val formTitle: String?,
    @SerializedName("prefill")
    val formPrefill: String?,
    @SerializedName("required")
    val formRequired: Boolean?
) : Parcelable
