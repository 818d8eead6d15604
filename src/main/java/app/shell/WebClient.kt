package app.shell

import android.webkit.WebViewClient

/** The web screen's WebViewClient: links the page opens load in the same WebView. */
class WebClient(private val activity: BaseWebActivity, private val kind: Int) : WebViewClient()
