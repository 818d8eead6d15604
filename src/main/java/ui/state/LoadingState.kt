/*
 * A load still in progress, which may carry earlier data and a message.
 */
package ui.state

class LoadingState<out T>(data: T? = null, message: String? = null) : UiState<T>(data, message)
