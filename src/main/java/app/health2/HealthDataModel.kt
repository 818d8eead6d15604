/*
 * Immutable pairing of a name string with a CTA value.
 */
package app.health2

import com.cysalix.eka.base.model.CTA

data class HealthDataModel(
    val name: String,
    val cta: CTA,
)
