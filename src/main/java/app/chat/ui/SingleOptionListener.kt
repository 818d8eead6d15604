package app.chat.ui

/** The host of an OptionListAdapter of search results: told which single option was picked. */
interface SingleOptionListener {
    fun onSuggestionSelected(index: Int)
}
