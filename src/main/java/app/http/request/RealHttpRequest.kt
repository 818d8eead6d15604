/*
 * Holds a fully built request whose getters return the references given to the constructor;
 * equality and hashing cover all five fields, so two requests match only when method, URL,
 * headers, body and trailing headers all compare equal.
 */
package app.http.request

import httpcore.Headers
import httpcore.HttpMethod
import httpcore.RequestBody
import httpcore.TrailingHeaders
import httpurl.Url

class RealHttpRequest(
    private val method: HttpMethod,
    private val url: Url,
    private val headers: Headers,
    private val body: RequestBody,
    private val trailingHeaders: TrailingHeaders
) : HttpRequest {

    override fun getBody(): RequestBody = body

    override fun getHeaders(): Headers = headers

    override fun getMethod(): HttpMethod = method

    override fun getUrl(): Url = url

    override fun getTrailingHeaders(): TrailingHeaders = trailingHeaders

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RealHttpRequest) return false
        if (method != other.method) return false
        if (url != other.url) return false
        if (headers != other.headers) return false
        if (body != other.body) return false
        if (trailingHeaders != other.trailingHeaders) return false
        return true
    }

    /**
     * Combines the field hashes in field order with a multiplier of 31, matching the fields used
     * by equals; for example, if all five hashes are 1, the result grows 1, 32, 993, 30784 and
     * ends at 954305.
     */
    override fun hashCode(): Int {
        var result = method.hashCode()
        result = result * 31 + url.hashCode()
        result = result * 31 + headers.hashCode()
        result = result * 31 + body.hashCode()
        return result * 31 + trailingHeaders.hashCode()
    }

    override fun toString(): String =
        "RealHttpRequest(method=$method, url=$url, headers=$headers, body=$body, trailingHeaders=$trailingHeaders)"
}
