package app.abha.ui

/** The screen that a list of care-context records belongs to. */
interface RecordClickListener
