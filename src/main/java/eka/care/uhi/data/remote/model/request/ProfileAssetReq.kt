/*
 * Asks for a profile asset by a non-null health_id, with asset_type set to card unless the caller
 * overrides it.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProfileAssetReq(
    @SerializedName("health_id")
    val healthId: String,
    @SerializedName("asset_type")
    val assetType: String = "card"
)
