package app.http.request

import httpcore.MapHeaders
import httpcore.MapTrailingHeaders
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Derives the view's headers (0), trailing headers (1) or url (any other kind) from its builder.
class BuilderValueSupplier(private val owner: HttpRequestBuilderView, private val kind: Int) : Lambda<Any>(0), Function0<Any> {
    /**
     * Reads the builder's current state; each lazy field in the view calls this only on its first
     * access.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> return MapHeaders(owner.builder.headers.values)
            1 -> return MapTrailingHeaders(owner.builder.trailingHeaders.values)
            else -> return owner.builder.urlBuilder.build()
        }
    }
}
