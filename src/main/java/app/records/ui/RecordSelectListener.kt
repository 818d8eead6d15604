package app.records.ui

/** The screen that a list of selectable synced records reports its selection to. */
interface RecordSelectListener
