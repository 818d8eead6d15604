package ui.state

/** The state of one load: still loading, loaded with its data, or failed with a message. */
sealed class UiState<out T>(@JvmField val data: T? = null, @JvmField val message: String? = null)
