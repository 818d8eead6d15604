/*
 * Pairs an integer deductible value with the text shown for it.
 */
package app.insurance2

data class Deductible(val displayValue: String, val value: Int)
