/*
 * Carries a page response: a success flag with optional error event and message, plus page type,
 * details, tracking, tabs and display options.
 */
package zaldelin.domain

import com.google.gson.JsonElement
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.response.Data
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.response.PageDetails
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.response.TabDetails

data class ZaldeLinDomain(
    val success: Boolean,
    val errorEvent: String?,
    val message: String?,
    val pageType: String?,
    val pageDetails: PageDetails? = null,
    val track: Data.Track? = null,
    val components: JsonElement? = null,
    val generatePdf: Boolean? = false,
    val showAds: Boolean? = false,
    val tabDetails: TabDetails? = null,
    val weekdays : List<Any>? = null,
)
