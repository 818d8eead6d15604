/*
 * Holds the smart package vendors outcome: success flag, optional message, vendor data.
 */
package app.domain2

import com.cysalix.eka.engagement.hxng.data.remote.dto.response.SmartPackageVendorsDto

data class SmartPackageVendorsDomain(
    val success: Boolean,
    val message: String? = null,
    val data: SmartPackageVendorsDto.Data? = null,
)
