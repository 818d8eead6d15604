package app.findings

/** Told by MultiModeAdapter which item was picked. */
interface ChoiceSelectListener {
    fun onOptionSelected(position: Int)
}
