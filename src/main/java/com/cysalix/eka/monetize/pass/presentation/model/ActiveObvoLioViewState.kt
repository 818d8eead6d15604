/*
 * Holds immutable screen display state in one data class; every field has a default, so an
 * instance can be built with no arguments and changed through copy.
 */
package com.cysalix.eka.monetize.pass.presentation.model

import androidx.annotation.Keep
import com.cysalix.eka.base.model.CTA

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class ActiveObvoLioViewState(
    val headerText: Int? = null,
    val subHeaderText: Int? = null,
    val isCancellable: Boolean = false,
    val shouldShowScreen: Boolean? = null,
    val shouldShowTrialButton: Boolean? = false,
    val expiredDuration: Long? = null,
    val shouldShowExpiredText: Boolean = false,
    val daysOrHours: Int = 0,
    val passType: String = "",
    val buyPassCta: CTA? = null,
    val jalleTorHomeExitScreen: Boolean? = null
)
