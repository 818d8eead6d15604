package app.chat.ui

/** The host of an OptionListAdapter of assessments: told which one to open. */
interface SaListCallback {
    fun openSA(position: Int)
}
