/*
 * Optional profile extras serialized by Gson, where the relation property travels under the JSON
 * key "as".
 */
package com.cysalix.eka.user.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Extras(
  @SerializedName("pic")
  val pic: String?,
  @SerializedName("as")
  val relation: String?,
  @SerializedName("pincode")
  val pincode: String?,
)
