package com.cysalix.belmevex.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class AddDoctorsRequest(
    @b_2("related_id")
    val docId: String?,
    @b_2("relation_type")
    val relationType: String?,
)
