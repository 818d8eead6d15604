package com.cysalix.eka.sketch.ui.util

/**
 * A document filter chip of the records header: its title, whether it is selected, and its id.
 */
data class FilterState(
    val title: String?,
    val isSelected: Boolean,
    val id: String?
)
