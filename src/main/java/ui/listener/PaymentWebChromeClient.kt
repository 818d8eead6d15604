package ui.listener

import android.annotation.SuppressLint
import android.os.Message
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.shell.WebClient
import com.cysalix.eka.ui.activity.WebViewActivity

/**
 * `WebChromeClient` used by [WebViewActivity]: pop-up windows open in a new full-size `WebView`
 * that carries the payment JavaScript interface.
 */
internal class PaymentWebChromeClient(
    private val activity: WebViewActivity,
) : WebChromeClient() {
    /**
     * After returning true, the transport must receive the new view and the message be sent, or
     * the popup never loads.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?,
    ): Boolean {
        // Create a new WebView for the popup
        val newWebView = WebView(activity)
        // Added to the opener, the popup fills that view's full size.
        newWebView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )

        // Enable JavaScript for the new WebView
        newWebView.addJavascriptInterface(PaymentJsInterface(), "PaymentInterface")
        // Both are set before any page loads, since a JavaScript interface reaches only pages
        // loaded after it is added.
        newWebView.settings.javaScriptEnabled = true
        view?.addView(newWebView)

        // A null message or obj makes this cast throw.
        val transport = resultMsg?.obj as WebView.WebViewTransport
        transport.webView = newWebView
        resultMsg?.sendToTarget()

        // Set a WebViewClient to handle the navigation events within the popup WebView
        newWebView.webViewClient = WebClient(activity, 1)
        return true
    }
}
