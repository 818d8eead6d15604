/*
 * The success case of the records list state.
 */
package app.insurance2

/**
 * Because T is declared out, a Success of a subtype can be used where a Success of its supertype
 * is expected.
 */
data class Success<out T>(val data: List<T>) : RecordsListState()
