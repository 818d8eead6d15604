/*
 * Holds one vital reading for display. Every field defaults to null except type, which defaults to
 * KEY_VITAL, so callers can set only some fields.
 */
package com.cysalix.eka.files.ui.state

import androidx.annotation.Keep
import app.insurance2.VitalType

@Keep
data class KeyVital(
    val name: String? = null,
    val testEkaId: String? = null,
    val value: String? = null,
    val unit: String? = null,
    val resultId: Int? = null,
    val measuredAt: String? = null,
    val isOld: Boolean? = null,
    val displayResult: Int? = null,
    val type: VitalType = VitalType.KEY_VITAL
)
