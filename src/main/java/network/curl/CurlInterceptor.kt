/*
 * Logs each outgoing OkHttp request as a curl command line, then passes the request on unchanged.
 * The configured options list decides which parts appear and in what order. Each option maps to
 * zero or more string fragments, which are flattened and joined with the configured delimiter
 * before going to the logger. Header and body handling follow the rules noted on those branches.
 */
package network.curl

import generator.CurlBuilder
import logging.Logger
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import okio.buffer
import settings.Configuration
import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale

internal class CurlInterceptor(private val logger: Logger) : Interceptor {

    /**
     * The Configuration built here supplies the options, header modifiers, length limit, custom
     * args and delimiter used on every intercept.
     */
    private val curlBuilder = CurlBuilder(Configuration())

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val configuration = curlBuilder.configuration
        val result = configuration.options.flatMap { option ->
            when (option) {
                HeaderOption -> {
                    val headers = request.headers.map { Header(it.first, it.second) }
                    val body = request.body
                    // Each header passes through the configured modifiers; a null result drops it
                    val filtered = headers.mapNotNull { header ->
                        var modified: Header? = header
                        for (modifier in configuration.headerModifiers) {
                            modified = modified?.let { modifier.modify(it) }
                        }
                        modified
                    }
                    // The name match is case-sensitive, so only an exact "Content-Type" counts as
                    // present. The body's media type is added only when no such header remains and
                    // the body declares a type. For example, a JSON body with no matching header
                    // yields one extra -H fragment carrying its media type.
                    val hasContentType = filtered.firstOrNull { it.name.equals("Content-Type", false) } != null
                    val contentTypeValues = body?.contentType()?.toString()
                    val result = if (hasContentType || contentTypeValues == null) {
                        filtered
                    } else {
                        filtered + listOf(Header("Content-Type", contentTypeValues))
                    }
                    return@flatMap result.map { String.format("-H \"%1\$s:%2\$s\"", it.name, it.value) }
                }
                UrlOption -> return@flatMap listOf(String.format("\"%1\$s\"", request.url.toString()))
                CurlOption -> return@flatMap listOf("curl")
                MethodOption -> return@flatMap listOf(String.format("-X %1\$s", request.method.uppercase(Locale.getDefault())))
                DataOption -> {
                    val result = request.body?.let { requestBody ->
                        try {
                            val bufferedSink = Buffer()
                            var mediaType = requestBody.contentType()
                            // The body's declared charset decodes the buffer; the platform default
                            // is used when the media type or its charset is missing.
                            val charSet = mediaType?.charset(Charset.defaultCharset())
                                    ?: Charset.defaultCharset()
                            val limitLength = configuration.limitLength
                            if (limitLength > 0) {
                                val limiterSink = LimitedSink(bufferedSink, limitLength).buffer()
                                requestBody.writeTo(limiterSink)
                                // The flush pushes the bytes buffered on top of LimitedSink into
                                // bufferedSink before it is read; bytes past limitLength never
                                // reach it.
                                limiterSink.flush()
                            } else {
                                requestBody.writeTo(bufferedSink)
                            }
                            val dataString = bufferedSink.readString(charSet)
                            return@let String.format("-d '%1\$s'", dataString)
                        } catch (e: IOException) {
                            // A read failure becomes a text fragment in place of the -d argument
                            // instead of stopping the request.
                            return@let "Error while reading body: " + e
                        }
                    }
                    // A request without a body yields no data fragment at all.
                    return@flatMap listOfNotNull(result)
                }
                CustomArgsOption -> return@flatMap configuration.customArgs.args
            }
        }.joinToString(configuration.delimiter)
        logger.log(result)
        return chain.proceed(request)
    }
}
