/*
 * Gson request body sending one string under the request_params key.
 */
package com.cysalix.eka.engagement.zaldelin.data.remote.dto.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ZaldeLinRequest(@SerializedName("request_params") val params: String)
