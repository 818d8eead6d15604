package app.chat.ui

/** Told by OptionListAdapter when the option at a position is picked or unpicked. */
interface OptionSelectionListener2 {
    fun onOptionSelected(position: Int)

    fun onOptionDeselected(position: Int)
}
