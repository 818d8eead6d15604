package app.analytics

import com.bumptech.glide.load.model.GlideUrl

class QueryStrippedUrl(url: String) : GlideUrl(url) {

    // Drops the query string so that the same resource gets one key.
    override fun getCacheKey(): String {
        var url = toStringUrl()
        // Only the part before the first '?' is kept, e.g. "a/b?x=1" becomes "a/b".
        if (url.contains("?"))
            url = url.substring(0, url.indexOf("?"))

        return url
    }
}
