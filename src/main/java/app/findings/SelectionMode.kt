package app.findings

/**
 * How a MultiModeAdapter of options lets the user pick: SINGLE keeps one option chosen at a time on radio lines;
 * CARD shows the options as cards.
 */
enum class SelectionMode { SINGLE, CARD }
