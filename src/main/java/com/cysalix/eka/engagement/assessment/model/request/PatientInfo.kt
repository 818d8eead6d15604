/*
 * Patient details that Gson writes under the keys given. Every field is a nullable string,
 * including dob and age.
 */
package com.cysalix.eka.engagement.assessment.model.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PatientInfo(
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("dob")
    val dob: String?,
    @SerializedName("age")
    val age: String?,
    @SerializedName("gender")
    val gender: String?
)
