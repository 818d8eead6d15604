package app.chat.ui

/** Told by OptionListAdapter when the file row at [position] is removed. */
interface FileRemovalListener {
    fun onRemove(position: Int)
}
