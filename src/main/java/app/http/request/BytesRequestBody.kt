/*
 * Serves request content from a given byte array, while reporting the length and the repeatable
 * and one-shot flags of the original body.
 */
package app.http.request

import httpcore.OutgoingContent
import httpcore.RequestBody
import httpio.ByteArraySource
import httpio.ContentSource

class BytesRequestBody(
    requestBody: RequestBody,
    private val bytes: ByteArray
) : OutgoingContent() {
    /**
     * These flags are read once at construction, so later changes to requestBody are not
     * reflected.
     */
    private val contentLength: Long? = requestBody.getContentLength()
    private val repeatable: Boolean = requestBody.isRepeatable()
    private val oneShot: Boolean = requestBody.isOneShot()

    override fun getContentLength(): Long? = contentLength

    override fun isOneShot(): Boolean = oneShot

    override fun isRepeatable(): Boolean = repeatable

    override fun asSource(): ContentSource = ByteArraySource(bytes)
}
