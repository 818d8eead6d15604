package unnamed

/** A page to open in the app's web view: its address and the title shown above it. */
data class WebViewInput(val url: String, val title: String?)
