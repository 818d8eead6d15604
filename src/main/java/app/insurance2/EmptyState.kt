/*
 * Holds an optional list of any element type, named superCards.
 */
package app.insurance2

data class EmptyState(val superCards: List<*>?)
