/*
 * Holds a slots call outcome: success flag, optional message, slot data.
 */
package app.domain2

import com.cysalix.eka.engagement.hxng.data.remote.dto.response.SlotsDto

data class SlotsDomain(
    val success: Boolean,
    val message: String? = null,
    val data:SlotsDto.Data?=null
)
