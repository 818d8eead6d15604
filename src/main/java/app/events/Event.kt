package app.events

/**
 * A value posted through LiveData that is to be handled once: a re-attached observer gets null
 * from getContentIfNotHandled.
 */
class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}
