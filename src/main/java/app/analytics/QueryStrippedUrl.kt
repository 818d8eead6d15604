package app.analytics

import L8.f_2

class QueryStrippedUrl(url: String) : f_2(url) {

    // Drops the query string so that the same resource gets one key.
    override fun c(): String {
        var url = d()!!
        // Only the part before the first '?' is kept, e.g. "a/b?x=1" becomes "a/b".
        if (url.contains("?"))
            url = url.substring(0, url.indexOf("?"))

        return url
    }
}
