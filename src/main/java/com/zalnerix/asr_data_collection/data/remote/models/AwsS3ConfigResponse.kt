/*
 * Gson model of the S3 config response holding nested credentials, an integer expiry, identity id
 * and token; every property is nullable, so absent keys give nulls.
 */
package com.zalnerix.asr_data_collection.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AwsS3ConfigResponse(
    @SerializedName("credentials")
    var credentials: Credentials?,
    @SerializedName("expiry")
    var expiry: Int?,
    @SerializedName("identity_id")
    var identityId: String?,
    @SerializedName("token")
    var token: String?)
