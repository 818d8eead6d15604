package app.findings

/** How a MultiModeAdapter of options lets the user pick: SINGLE keeps one option chosen at a time. */
enum class SelectionMode { SINGLE }
