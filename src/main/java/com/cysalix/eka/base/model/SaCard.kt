/*
 * CardItem subtype with a nullable title, CTA and icon; @Keep preserves its members.
 */
package com.cysalix.eka.base.model

import androidx.annotation.Keep

import cards.CardItem

@Keep
data class SaCard(
    val title: String?,
    val cta: CTA?,
    val icon: String?
) : CardItem()
