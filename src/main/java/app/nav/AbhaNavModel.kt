package app.nav

import kotlinx.serialization.Serializable

/**
 * Serializable so the class can serve as a typed navigation route; extras defaults to null, so no
 * argument is required.
 */
@Serializable
data class AbhaNavModel(
    val extras: String? = null
)
