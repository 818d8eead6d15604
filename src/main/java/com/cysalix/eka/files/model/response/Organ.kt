package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * An organ of the user's health summary; lists key organs by name.
 */
@Keep
data class Organ(
    @SerializedName("name")
    val name: String?
)
