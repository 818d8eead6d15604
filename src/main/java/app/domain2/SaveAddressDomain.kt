/*
 * Holds an address save outcome: success flag, optional message, saved address.
 */
package app.domain2

import com.cysalix.eka.engagement.hxng.data.remote.dto.request.Address

data class SaveAddressDomain(
    val success: Boolean,
    val message: String? = null,
    val address:Address?=null
)
