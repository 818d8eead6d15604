/*
 * Holds one medical profile entry that Gson fills from JSON, and Parcelize makes it Parcelable so
 * it can travel in a Bundle.
 */
package com.cysalix.eka.user.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA
import kotlinx.parcelize.Parcelize

/**
 * Some Kotlin names differ from their JSON keys, such as status for substring_data, so renaming a
 * property is harmless but changing a SerializedName value leaves that field null.
 */
@Keep
@Parcelize
data class MedicalProfile(@SerializedName("heading") val heading: String?,
                          @SerializedName("icon") val icon: String?,
                          @SerializedName("substring_data") val status: String?,
                          @SerializedName("url_param") val healthRecordUrlParam: String?,
                          @SerializedName("primary_text") val primaryText: String?,
                          @SerializedName("secondary_text") val secondaryText: String?,
                          @SerializedName("sa_cta") val cta: CTA?,
                          @SerializedName("fhir_cta") val fhirCTA: FHIRCTA?):Parcelable
