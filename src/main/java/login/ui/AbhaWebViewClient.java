/*
 * WebViewClient that gives a loaded page its mobile number, oid and access token. Each finished
 * load writes mobile and oid into the page's localStorage. The first finish after a page start
 * also injects a script that calls window.initAbhaApp with all three values and routes its
 * success, close and error callbacks to a JavaScript interface object. onPageStarted clears
 * pageInitialized so each navigation gets one init script, and onPageFinished sets it so later
 * finishes for that load skip the script.
 */
package login.ui;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core.helpers.CallHelpers;

import kotlin.text.StringsKt;

public final class AbhaWebViewClient extends WebViewClient {
    public final String mobile;
    public final String oid;
    public final boolean skipCreateMethod;
    public final String accessToken;
    /**
     * False after onPageStarted; set true on the first onPageFinished so later finishes for the
     * same load do not run the script again.
     */
    public boolean pageInitialized;

    public AbhaWebViewClient(String mobile, String oid, boolean skipCreateMethod, String accessToken) {
        this.mobile = mobile;
        this.oid = oid;
        this.skipCreateMethod = skipCreateMethod;
        this.accessToken = accessToken;
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal.
    private static String jsString(String value) {
        // A null value becomes the bare word null, which the scripts still wrap in quotes, so the
        // page receives the text 'null' and not a JavaScript null.
        if (value == null) {
            return "null";
        }
        // Backslashes are doubled first so that the backslashes added for quotes and line breaks
        // are not doubled again; for example it's becomes it\'s.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);

        // The escaped values are computed once here and reused by the init script below, so the
        // script text never holds the unescaped fields.
        String mobile = jsString(this.mobile);

        if (webView != null) {
            webView.evaluateJavascript("localStorage.setItem('mobile', '" + mobile + "');", null);
        }

        // localStorage is written on every finish, including after the init script has run, so
        // each reload of the page gets both values again.
        String oid = jsString(this.oid);

        if (webView != null) {
            webView.evaluateJavascript("localStorage.setItem('oid', '" + oid + "');", null);
        }

        if (!this.pageInitialized) {
            this.pageInitialized = true;

            // Set to empty when skipCreateMethod is true, so the init options object carries no
            // method key.
            String methodOption = "method: 'create_abha_with_mobile',";
            if (this.skipCreateMethod) {
                methodOption = "";
            }

            String accessToken = jsString(this.accessToken);

            // Splices the escaped oid, mobile and token into single-quoted literals; the script
            // calls initAbhaApp at once if it exists, else retries once when the document is
            // already complete, or otherwise waits for the load event and a 1000 ms timer.
            String script = StringsKt.trimIndent(CallHelpers.INSTANCE.newBuilderFromFive("\n        (function() {\n            let data = {\n                \"oid\": '", oid, "',\n                \"mobile\": '", mobile, "',\n                \"accessToken\": '").append(accessToken).append("'\n            };\n            \n            function initializeApp() {\n                if (window.initAbhaApp) {\n                    window.initAbhaApp({\n                        clientId: 'androidp',\n                        containerId: 'lofe_root',\n                        ").append(methodOption).append("\n                        data: data,\n                        onSuccess: function (params) {\n                            console.log(params);\n                            EkaAbha.onAbhaSuccess(JSON.stringify(params));\n                            EkaAbha.onAbhaClose();\n                        },\n                        onError: function (params) {\n                            EkaAbha.onAbhaFailure(JSON.stringify(params));\n                        }\n                    });\n                    return true;\n                }\n                return false;\n            }\n            \n            if (!initializeApp()) {\n                if (document.readyState === 'complete') {\n                    initializeApp();\n                } else {\n                    window.addEventListener('load', initializeApp);\n                    setTimeout(initializeApp, 1000);\n                }\n            }\n        })();\n    ").toString());

            if (webView != null) {
                webView.evaluateJavascript(script, null);
            }
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        // Cleared so the next onPageFinished for this navigation injects the init script again.
        this.pageInitialized = false;
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }
}
