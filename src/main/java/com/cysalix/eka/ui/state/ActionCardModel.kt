/*
 * Mutable holder for one action card; every property is a nullable var defaulting to null, so it
 * can be built empty and filled field by field.
 */
package com.cysalix.eka.ui.state

import androidx.annotation.Keep
import com.cysalix.eka.presentation.ui.model.Cta
import com.google.firebase.Timestamp

@Keep
data class ActionCardModel(

    var id: String? = null,
    var cta: Cta? = null,
    var ctaText: String? = null,
    var oid: String? = null,
    var icon: String? = null,
    var subtitle: String? = null,
    var title: String? = null,
    var uAt: Long? = null,
    var urgency: Int? = null,

    var expireAt : Timestamp? =null
)
