/*
 * The failure case of Result, carrying the Throwable; it is typed Result<Nothing>.
 */
package ui.state

internal data class Failure(val throwable: Throwable) : Result<Nothing>
