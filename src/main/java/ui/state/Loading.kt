/*
 * The loading case of Result, with one optional String field; it is typed Result<Nothing>.
 */
package ui.state

internal data class Loading(val any: String = "") : Result<Nothing>
