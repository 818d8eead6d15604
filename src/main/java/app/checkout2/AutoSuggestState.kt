package app.checkout2

/** A checkout screen state: AutoSuggestDetail, AutoSuggestResult. */
sealed class AutoSuggestState
