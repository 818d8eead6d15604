package app.checkout2

/** No search has been made yet: the start state of the search screens. */
object AutoSuggestIdle : AutoSuggestState()
