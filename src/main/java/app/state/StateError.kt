/*
 * ViewState variant carrying a required error message as a plain data class.
 */
package app.state

data class StateError(val msg: String) : ViewState()
