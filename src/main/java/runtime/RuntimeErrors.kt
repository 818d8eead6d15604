package runtime

/** Stops the caller with an IllegalStateException carrying the message. */
object RuntimeErrors {

    fun fail(message: String) {
        throw IllegalStateException(message)
    }
}
