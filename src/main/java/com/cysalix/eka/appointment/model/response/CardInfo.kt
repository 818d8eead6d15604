/*
 * Holds a card's title, message and CTA, any of which may be null.
 */
package com.cysalix.eka.appointment.model.response

import androidx.annotation.Keep
import com.cysalix.eka.base.model.CTA

@Keep
data class CardInfo(val title: String?, val msg: String?, val cta: CTA?)
