/*
 * Holds one schedule interval entry; repeat and ig may be null.
 */
package app.personalisation

data class Interval(
    val nid: String,
    val at: Long,
    val interval: Long,
    val repeat: Boolean?,
    val ig: String?
)
