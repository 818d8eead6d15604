/*
 * Wraps the single success flag returned for a callback request.
 */
package com.cysalix.eka.appointment.model.response

import androidx.annotation.Keep

@Keep
data class RequestCallbackResponse @JvmOverloads constructor(
    val success:Boolean
)
