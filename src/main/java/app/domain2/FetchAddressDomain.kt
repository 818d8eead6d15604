/*
 * Holds an address fetch outcome: success flag, optional message, addresses list.
 */
package app.domain2

import com.cysalix.eka.engagement.hxng.data.remote.dto.request.Address

data class FetchAddressDomain(
    val success: Boolean,
    val message: String? = null,
    val addresses:List<Address>?=null
)
