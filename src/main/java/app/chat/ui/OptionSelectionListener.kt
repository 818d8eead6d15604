package app.chat.ui

/** Told by OptionListAdapter when the option at a position is picked or unpicked. */
interface OptionSelectionListener {
    fun onOptionSelected(position: Int)

    fun onOptionDeselected(position: Int)
}
