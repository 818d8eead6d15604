/*
 * Pairs a Long end date with an optional list of untyped elements.
 */
package app.personalisation

data class PersonalisedSchedule(
    val endDate: Long,
    val interval: List<Any>?
)
