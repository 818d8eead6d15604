/*
 * Connects the HttpURLConnection held in the ref, returning null without connecting when it is
 * empty.
 */
package app.abha.callbacks

import java.net.HttpURLConnection
import kotlin.jvm.internal.Ref.ObjectRef

class ConnectUrlCoroutine(val url: ObjectRef<Any>) {

    suspend operator fun invoke(): Unit? {
        // Any element that is not an HttpURLConnection throws ClassCastException here.
        val connection = url.element as HttpURLConnection?
        return connection?.connect()
    }
}
