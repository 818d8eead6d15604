/*
 * Describes one plan card.
 */
package app.insurance2

import org.json.JSONObject

/**
 * The category is an Int, and params carries JSON for the card.
 */
data class Plans(
    val header: String,
    val body: String,
    val ctaText: String,
    val icon: String,
    val cardCategory: Int,
    val pid: String,
    val params: JSONObject
)
