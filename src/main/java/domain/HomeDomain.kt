/*
 * Holds a success flag with an optional message, HomeDto.Data payload and hash, each null by
 * default.
 */
package domain

import com.cysalix.eka.data.remote.dto.response.HomeDto

data class HomeDomain(
    val success: Boolean,
    val message : String? = null,
    val data: HomeDto.Data? = null,
    val hash: String? = null
)
