package listeners

/** Told when the user selects or unselects a document in a duplicate or link list. */
interface FileDuplicateSelectListener {
    fun onSelectionChanged()
}
