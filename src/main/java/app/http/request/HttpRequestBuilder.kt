/*
 * Collects a request's method, URL, headers, body and trailing headers in mutable form; build()
 * turns the current state into a RealHttpRequest, and copy() gives a separate builder that can be
 * changed on its own.
 */
package app.http.request

import httpbuilder.RequestBuilder
import httpcore.EmptyBody
import httpcore.EmptyHeaders
import httpcore.EmptyTrailingHeaders
import httpcore.HeadersBuilder
import httpcore.HttpMethod
import httpcore.MapHeaders
import httpcore.MapTrailingHeaders
import httpcore.RequestBody
import httpurl.UrlBuilder

class HttpRequestBuilder(
    private var method: HttpMethod,
    val urlBuilder: UrlBuilder,
    val headers: HeadersBuilder,
    var body: RequestBody,
    val trailingHeaders: HeadersBuilder
) : RequestBuilder {
    /**
     * Defaults to a GET request with an empty body and empty header builders.
     */
    constructor() : this(HttpMethod.GET, UrlBuilder(), HeadersBuilder(1), EmptyBody, HeadersBuilder(0))

    /**
     * The header maps are copied into new builders, so header edits on the copy do not reach this
     * builder; the body object is shared rather than duplicated.
     */
    override fun copy(): HttpRequestBuilder = HttpRequestBuilder(
        method = method,
        urlBuilder = urlBuilder.copy(),
        headers = HeadersBuilder(false, 1).also { it.values.putAll(LinkedHashMap(headers.values)) },
        body = body,
        trailingHeaders = HeadersBuilder(false, 0).also { it.values.putAll(LinkedHashMap(trailingHeaders.values)) }
    )

    /**
     * An empty header map yields EmptyHeaders instead of a map wrapper, and trailing headers
     * follow the same rule with EmptyTrailingHeaders.
     */
    fun build(): RealHttpRequest =
        RealHttpRequest(
            method = method,
            url = urlBuilder.build(),
            headers = if (headers.values.isEmpty()) EmptyHeaders else MapHeaders(headers.values),
            body = body,
            trailingHeaders =
                if (trailingHeaders.values.isEmpty()) EmptyTrailingHeaders else MapTrailingHeaders(trailingHeaders.values)
        )

    fun getMethod(): HttpMethod = method

    fun setMethod(newValue: HttpMethod) {
        method = newValue
    }

    override fun toString(): String =
        "HttpRequestBuilder(method=$method, url=$urlBuilder, headers=$headers, body=$body, trailingHeaders=$trailingHeaders)"

}
