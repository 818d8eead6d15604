/*
 * Immutable widget display fields, where every field except the two Booleans may be null.
 */
package app.health

data class ActiveObvoLioWidgetViewState(
    val shouldShowScreen: Boolean,
    val bodyTextId: Int?,
    val expiresIn: Long?,
    val isExpired: Boolean,
    val daysOrHours: Int?,
    val passType: String?,
    val ctaText: Int?
)
