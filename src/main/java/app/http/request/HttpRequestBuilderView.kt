/*
 * Presents an HttpRequestBuilder as an HttpRequest: the method and body are read once at
 * construction, while the URL, headers and trailing headers are derived from the builder on first
 * access through BuilderValueSupplier and then cached.
 */
package app.http.request

import httpcore.Headers
import httpcore.HttpMethod
import httpcore.RequestBody
import httpcore.TrailingHeaders
import httpurl.Url

class HttpRequestBuilderView(
    val builder: HttpRequestBuilder,
    val allowToBuilder: Boolean
) : HttpRequest {
    private val method: HttpMethod = builder.getMethod()

    /**
     * The kinds 2, 0 and 1 select url, headers and trailing headers in BuilderValueSupplier.
     */
    private val url: Lazy<Any> = lazy(BuilderValueSupplier(this, 2))

    private val headers: Lazy<Any> = lazy(BuilderValueSupplier(this, 0))

    private val body: RequestBody = builder.body

    private val trailingHeaders: Lazy<Any> = lazy(BuilderValueSupplier(this, 1))

    override fun getMethod(): HttpMethod = method

    override fun getUrl(): Url = url.value as Url

    override fun getHeaders(): Headers = headers.value as Headers

    override fun getBody(): RequestBody = body

    override fun getTrailingHeaders(): TrailingHeaders = trailingHeaders.value as TrailingHeaders

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HttpRequestBuilderView) return false
        // Equality rests only on the builder and allowToBuilder, not on any cached value.
        if (builder != other.builder) return false
        return allowToBuilder == other.allowToBuilder
    }

    override fun hashCode(): Int = allowToBuilder.hashCode() + builder.hashCode() * 31

    override fun toString(): String = "HttpRequestBuilderView(builder=$builder, allowToBuilder=$allowToBuilder)"
}
