/*
 * Holds a nullable VitalStreaksDto in a data class with value equality.
 */
package app.domain

import app.sync2.VitalStreaksDto

data class VitalStreaksDomain(val vitalStreaksDto: VitalStreaksDto?)
