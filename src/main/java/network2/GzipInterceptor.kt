package network2

import okio.buffer
import okio.gzip
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class GzipInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        // Accept gzip responses
        requestBuilder.addHeader("Accept-Encoding", "gzip")

        val response = chain.proceed(requestBuilder.build())
        val body = response.body

        // Only decompress if response is gzipped
        if (response.header("Content-Encoding")?.contains("gzip") == true && body != null) {
            val gzipSource = body.source()?.gzip()
            val decompressed = gzipSource?.buffer()?.readByteArray()

            // The whole body is read into memory as raw bytes; a missing source yields an empty
            // body.
            val newBody = ResponseBody.create(body.contentType(), decompressed ?: ByteArray(0))

            // The old encoding and length describe the compressed bytes, so both are dropped.
            val newResponse = response.newBuilder()
                .headers(response.headers.newBuilder().removeAll("Content-Encoding").removeAll("Content-Length").build()).body(newBody)
                .message(response.message).build()

            return newResponse
        }

        return response
    }
}
