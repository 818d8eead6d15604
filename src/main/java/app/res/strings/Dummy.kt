package app.res.strings

/** Fixed texts of the chat screen. */
object Dummy {
    const val HINT_ASK_EKA_ANYTHING = "Ask anything"
}
