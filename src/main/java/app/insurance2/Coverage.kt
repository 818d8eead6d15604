/*
 * Holds a type code, display text and integer start and end bounds.
 */
package app.insurance2

data class Coverage(val type: Int, val displayValue: String, val endValue: Int, val startValue: Int)
