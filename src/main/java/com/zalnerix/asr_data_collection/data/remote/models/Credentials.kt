/*
 * Gson model of the nested credentials object, whose PascalCase keys SerializedName maps to
 * camelCase properties; expiration is kept as an unparsed string.
 */
package com.zalnerix.asr_data_collection.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Credentials(
    @SerializedName("AccessKeyId")
    var accessKeyId: String?,
    @SerializedName("Expiration")
    var expiration: String?,
    @SerializedName("SecretKey")
    var secretKey: String?,
    @SerializedName("SessionToken")
    var sessionToken: String?)
