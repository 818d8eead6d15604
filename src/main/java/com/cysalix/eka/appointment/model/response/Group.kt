/*
 * Wraps one required group name, which JourneyItem uses to group its entries.
 */
package com.cysalix.eka.appointment.model.response

import androidx.annotation.Keep

@Keep
data class Group(val name: String)
