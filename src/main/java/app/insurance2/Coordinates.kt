/*
 * Pairs a nullable value with a nullable count, both doubles.
 */
package app.insurance2

data class Coordinates(val value: Double?, val count: Double?)
