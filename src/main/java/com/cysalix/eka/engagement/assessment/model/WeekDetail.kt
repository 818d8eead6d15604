/*
 * Selectable week option: isSelected starts false and is its only mutable field.
 */
package com.cysalix.eka.engagement.assessment.model

import androidx.annotation.Keep

@Keep
data class WeekDetail(val id: String, val text: String, val displayText: String, var isSelected: Boolean = false)
