package appbar

/** The kind of top bar app.ui.compose.AppTopBar draws, by ordinal: small, centre-aligned, medium, large. */
enum class TopBarSize { SMALL, CENTER_ALIGNED, MEDIUM, LARGE }
