package audio

/** One ASR request's result for the screen: the response body, or null while loading or after an error. */
data class AudioState(val body: Any? = null)
