/*
 * CardItem subtype that holds only a nullable CTA and an icon.
 */
package com.cysalix.eka.base.model

import androidx.annotation.Keep

import cards.CardItem

@Keep
data class MoreCard(
    val cta: CTA?,
    val icon: String?
) : CardItem()
