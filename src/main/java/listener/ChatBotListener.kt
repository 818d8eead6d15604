package listener

/**
 * What the chat rows tell their screen: the answer given to a question (its id and text), and,
 * once the result row (question -40) shows, that the last question was answered and the next may
 * show: the result row's own answer, which opens the outcome page (onErrorResponse with -40).
 */
interface ChatBotListener {
    fun onErrorResponse(code: Int, errorMessage: String)
    fun onLastQuestionAnswer() {}
    fun showNextQuestion() = onErrorResponse(-40, "")
}
