package login.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ExternalLinkWebViewClient extends WebViewClient {
    /**
     * 0 and 1 pick the behaviours below; any other value acts like 0 for link handling and like 1
     * for onPageFinished.
     */
    public final int mode;

    public ExternalLinkWebViewClient(int mode) {
        this.mode = mode;
    }

    private final void handleUrl(WebView view, String url) {
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        switch (mode) {
            case 0:
                break;

            default:
                super.onPageFinished(view, url);
                break;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (mode) {
            case 1:
                boolean matched = false;

                if (url != null && url.startsWith("http://")) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));

                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    if (view.getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_ALL).size() > 0) {
                        matched = true;
                    }

                    view.getContext().startActivity(intent);
                }

                return matched;

            default:
                return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (mode) {
            case 1:
                boolean matched = false;

                if (request.getUrl() != null && request.getUrl().toString().startsWith("http://")) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(request.getUrl().toString()));

                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // In this overload the activity starts only when the query finds one, and the
                    // true result tells the WebView not to load the link itself.
                    if (view.getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_ALL).size() > 0) {
                        view.getContext().startActivity(intent);
                        matched = true;
                    }
                }

                return matched;

            default:
                return super.shouldOverrideUrlLoading(view, request);
        }
    }
}
