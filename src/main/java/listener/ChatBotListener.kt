package listener

/**
 * What the chat rows tell their screen: the answer given to a question (its id and text), and,
 * once the result row shows, that the last question was answered and the next may show.
 * EkaChatBotActivity handles the answer; no screen reacts to the last two, so they do nothing.
 */
interface ChatBotListener {
    fun onErrorResponse(code: Int, errorMessage: String)
    fun onLastQuestionAnswer() {}
    fun showNextQuestion() {}
}
