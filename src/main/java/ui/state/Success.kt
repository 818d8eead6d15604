/*
 * The success case of Result, holding the value, with T declared covariant (out).
 */
package ui.state

internal data class Success<out T>(val value: T) : Result<T>
