package app.insurance2

import com.cysalix.eka.files.model.response.ParameterTrendResponse

/**
 * trendsResponse may be null, while hasBoughtEkaObvoLio always holds a value.
 */
data class TrendsViewState(
    val trendsResponse: ParameterTrendResponse?,
    val hasBoughtEkaObvoLio: Boolean,
)
