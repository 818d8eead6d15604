package app.files.share

/** The screen that a list of linked Gmail accounts belongs to. */
interface GmailAccountSelectListener
