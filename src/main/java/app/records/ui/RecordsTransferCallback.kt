package app.records.ui

/** The screen that the profile list of a records transfer reports the chosen profile to. */
interface RecordsTransferCallback
