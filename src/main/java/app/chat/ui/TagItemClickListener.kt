package app.chat.ui

/** The host of an OptionListAdapter of issues (TagsItem) under their tag headers (Tag); the adapter calls nothing on it. */
interface TagItemClickListener
