package app.insurance2

import com.cysalix.eka.R

/** The insights section header: the string resources of its title and subtitle. */
data class HeaderWidget(
    val headerRes: Int = R.string.smart_insights,
    val subHeaderRes: Int = R.string.smart_insights_sub_text,
)
