/*
 * Describes one policy entry.
 */
package app.insurance2

import org.json.JSONObject

/**
 * Status and type are plain Ints, and ctaParams holds JSON.
 */
data class Insurances(
    val policyIcon: String,
    val status: Int,
    val name: String,
    val type: Int,
    val coverage: String,
    val pid: String,
    val ctaParams: JSONObject
)
