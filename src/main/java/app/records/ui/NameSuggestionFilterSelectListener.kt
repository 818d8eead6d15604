package app.records.ui

/** The screen that the name-suggestion filter list (ProfileSelectAdapter type 0) reports to. */
interface NameSuggestionFilterSelectListener
