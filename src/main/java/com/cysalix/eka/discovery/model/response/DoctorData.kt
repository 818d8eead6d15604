/*
 * Doctor suggestion entry; under kotlinx serialization each property name, such as invite_code, is
 * used as its serialized key by default.
 */
package com.cysalix.eka.discovery.model.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class DoctorData(
    val id: String,
    val gender: String,
    val image: Image,
    val invite_code: String,
    val major_specialisation: String,
    val name: String,
    val oid: String,
    val slug: String,
    val title: String,
    val url: String
)
