package app.chat.ui

/** Told by OptionListAdapter which choice was picked for the option [id]. */
interface ChoiceAnswerListener {
    fun onChoiceSelected(id: String, choice: String)
}
