/*
 * A finished load whose data must be passed, though it may be null.
 */
package ui.state

class SuccessState<out T>(data: T?, message: String? = null) : UiState<T>(data, message)
