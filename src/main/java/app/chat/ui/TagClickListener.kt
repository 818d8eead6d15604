package app.chat.ui

import ui.models.Tag

/** Told by OptionListAdapter when a tag is clicked. */
interface TagClickListener {
    fun onTagClicked(tag: Tag)
}
