package state

import com.cysalix.eka.engagement.zaldelin.data.remote.dto.response.PageDetails
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.response.TabDetails
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.response.Weekday

/** What the ZaldeLin screen shows: the last page fetched, or the loading flag while one is fetched. */
data class DeepThoughtUiState(
    val isLoading: Boolean = false,
    val title: String? = null,
    val pageType: String? = null,
    val eventType: String? = null,
    val showAd: Boolean? = false,
    val pageDetails: PageDetails? = null,
    val tabDetails: TabDetails? = null,
    val calendarDays: List<Weekday>? = null,
)
