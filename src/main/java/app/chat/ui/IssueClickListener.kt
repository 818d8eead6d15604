package app.chat.ui

/** The host of an OptionListAdapter of issues (TagsItem); the adapter calls nothing on it. */
interface IssueClickListener
