// Library internals that R8 merged into HealthHttpStack (Volley's URL-connection stack, media3 track selection
// and load-error policy, CoordinatorLayout and other helpers), moved here unchanged: the app reaches only the Health Connect
// readers. Like the other library copies, this file stays out of the build (README, "Parts out of the build").
package app.health.network

import Aa.V_2
import Ab.E
import J3.K_2
import Tq.F_2
import Tq.Q_2
import Tq.c0_2
import Tq.f0_2
import android.graphics.Paint
import android.net.Uri
import android.view.View
import com.android.volley.AuthFailureError
import com.android.volley.Header
import com.android.volley.Request
import com.android.volley.toolbox.HttpResponse
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import dq.W_2
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.HashMap
import java.util.TreeMap
import zb.G_2
import zb.H_2
import vc.I_2

/**
 * The companion holds static helpers for the URL-connection stack and for track selection. The
 * instance methods dispatch on mCode where one class serves several interfaces.
 */
class HealthHttpStackLibraryCopies : f4.n_2, H_2, Jl.l, ud.f_2, L7.h_2, Dq.s_2, G_2 {
    companion object {

        /**
         * Returns null for any thickness of 0 or less, so callers must skip drawing then. A
         * thickness of 2 gives an anti-aliased stroke 2 px wide in the given colour.
         */
        @JvmStatic
        fun createStrokePaint(thickness: Float, color: Int): Paint? {
            val paint: Paint?
            if (thickness > 0.0f) {
                paint = Paint()
                paint.color = color
                paint.strokeWidth = thickness
                paint.style = Paint.Style.STROKE
                paint.isAntiAlias = true
            } else {
                paint = null
            }
            return paint
        }

        /**
         * Headers set earlier take priority: the request's body content type is only applied when
         * no Content-Type is already present.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun addBody(connection: HttpURLConnection, request: Request<*>, body: ByteArray) {
            connection.doOutput = true
            if (!connection.requestProperties.containsKey("Content-Type")) {
                connection.setRequestProperty("Content-Type", request.bodyContentType)
            }
            val stream: OutputStream = DataOutputStream(connection.outputStream)
            stream.write(body)
            stream.close()
        }

        /**
         * Clamps the size to between 4096 and 1048576. For example, 100 becomes 4096, 50000 stays
         * 50000, and 2,000,000 becomes 1048576.
         */
        @JvmStatic
        fun createBuffer(size: Int): qo.y_2 {
            val min = Math.min(1048576, Math.max(4096, size))
            return qo.y_2(min, Br.l())
        }

        /**
         * An attribute whose c flag is false is first switched to INFLEXIBLE. A flexible lower
         * bound then gives an invariant projection of the erased bound.
         */
        @JvmStatic
        fun computeProjection(
            parameter: W_2,
            typeAttr: rq.a_2,
            typeParameterUpperBoundEraser: ig.d_2,
            erasedUpperBound: Tq.w_2
        ): Q_2 {
            var attr = typeAttr
            if (!attr.c) {
                attr = attr.b(rq.b_2.INFLEXIBLE)
            }
            val projection: Q_2
            when (attr.b) {
                rq.b_2.FLEXIBLE_LOWER_BOUND -> {
                    projection = F_2(erasedUpperBound, f0_2.INVARIANT)
                }
                rq.b_2.FLEXIBLE_UPPER_BOUND, rq.b_2.INFLEXIBLE -> {
                    // When the parameter's variance forbids the out position, the projection is
                    // invariant. Otherwise an erased bound that has type parameters becomes an out
                    // projection.
                    if (!parameter.w().allowsOutPosition) {
                        projection = F_2(Jq.e_2.e(parameter).n(), f0_2.INVARIANT)
                    } else {
                        val parameters = erasedUpperBound.h0().parameters
                        if (!parameters.isEmpty()) {
                            projection = F_2(erasedUpperBound, f0_2.OUT_VARIANCE)
                        } else {
                            projection = c0_2.l(parameter, attr)
                        }
                    }
                }
                else -> throw V_2(26, '\u0000')
            }
            return projection
        }

        /**
         * A null key, which HttpURLConnection uses for the status line, is skipped. Each value of
         * a repeated header becomes its own Header, so two Set-Cookie values give two entries.
         */
        @JvmStatic
        fun convertHeaders(map: Map<String?, List<String>>): ArrayList<Header> {
            val list = ArrayList<Header>(map.size)
            for (entry in map.entries) {
                if (entry.key != null) {
                    for (s in entry.value) {
                        list.add(Header(entry.key, s))
                    }
                }
            }
            return list
        }

        // Returns false when a dependency cycle is found
        @JvmStatic
        fun visitDependencies(map: TreeMap<View, List<View>>, view: View, visiting: ArrayList<View>): Boolean {
            // The visiting list acts as the current path. With A→B→A, A and then B are added, and
            // meeting A again returns false.
            if (visiting.contains(view)) {
                return false
            }
            if (map.containsKey(view)) {
                // Removing the view from the map means each view's dependencies are expanded only
                // once, even if many views depend on it.
                val dependencies = map.remove(view) as List<View>
                visiting.add(view)
                val size = dependencies.size
                for (index in 0 until size) {
                    if (!visitDependencies(map, dependencies[index], visiting)) {
                        return false
                    }
                }
                visiting.remove(view)
            }
            return true
        }

        @JvmStatic
        fun fallbackSelection(options: Jl.m_2, info: c4.h_2): I4.f_2? {
            val exception = info.a
            if (exception is N3.w_2) {
                val code = exception.g
                // Only these status codes are considered. Any other code, or any other exception
                // type, gives null.
                if (code == 403 || code == 404 || code == 410 || code == 416 || code == 500 || code == 503) {
                    // For example, b 5 and c 3 (a difference of 2) give the fallback; b 4 and c 3
                    // give null.
                    if (options.b - options.c > 1) {
                        return I4.f_2(2, 60000L, 2)
                    }
                    return null
                }
            }
            return null
        }

        @JvmStatic
        fun retryDelayMs(info: c4.h_2): Long {
            var cause: Throwable? = info.a
            // These four exception types, or a cause chain containing an N3.i_2 with d 2008,
            // return the constant -9223372036854775807.
            if (cause !is K_2 && cause !is FileNotFoundException && cause !is N3.t_2 && cause !is c4.m_2) {
                while (true) {
                    if (cause == null) {
                        // The delay grows by one second per attempt and is capped at 5 s. For
                        // example, b 1 gives 0, b 3 gives 2000 and b 7 gives 5000.
                        return Math.min((info.b - 1) * 1000, 5000).toLong()
                    }
                    if (cause is N3.i_2 && cause.d == 2008) {
                        break
                    }
                    cause = cause.cause
                }
            }
            return -9223372036854775807L
        }

        @JvmStatic
        @Throws(IOException::class, AuthFailureError::class)
        fun setConnectionParameters(connection: HttpURLConnection, request: Request<*>) {
            // Method -1 becomes POST only when a post body exists. Without one, the connection
            // keeps its default GET.
            when (request.method) {
                -1 -> {
                    val postBody = request.postBody
                    if (postBody != null) {
                        connection.requestMethod = "POST"
                        addBody(connection, request, postBody)
                    }
                }
                0 -> connection.requestMethod = "GET"
                // POST, PUT and PATCH set the method even without a body; the body is written only
                // when it is non-null.
                1 -> {
                    connection.requestMethod = "POST"
                    val body = request.body
                    if (body != null) {
                        addBody(connection, request, body)
                    }
                }
                2 -> {
                    connection.requestMethod = "PUT"
                    val body = request.body
                    if (body != null) {
                        addBody(connection, request, body)
                    }
                }
                3 -> connection.requestMethod = "DELETE"
                4 -> connection.requestMethod = "HEAD"
                5 -> connection.requestMethod = "OPTIONS"
                6 -> connection.requestMethod = "TRACE"
                7 -> {
                    connection.requestMethod = "PATCH"
                    val body = request.body
                    if (body != null) {
                        addBody(connection, request, body)
                    }
                }
                else -> throw IllegalStateException("Unknown method type.")
            }
        }
    }
    override fun a() {
    }

    @Throws(IOException::class)
    override fun b_5(uri: Uri, inputStream: N3.j_2): Any? {
        // Only the first line of the stream is read. An empty stream gives null to E.L.
        return E.L(BufferedReader(InputStreamReader(inputStream)).readLine())
    }

    override fun c(block: Function1<Any?, Any?>): Any {
        // block fills a fresh builder before it is wrapped. mCode 16 uses the u7 builder and any
        // other value uses the v7 one.
        when (mCode) {
            16 -> {
                val builder = u7.l()
                block.invoke(builder)
                return u7.p_2(Ba.l(builder))
            }
            else -> {
                val builder = v7.a_2()
                block.invoke(builder)
                return v7.e_2(v7.b_2(builder))
            }
        }
    }

    override fun evaluate(o: Any?): Boolean {
        // Any non-Boolean value, null included, makes the cast throw.
        return o as Boolean
    }

    override fun h(number: Int): Dq.r_2? {
        return when (mCode) {
            20 -> xq.u_2.valueOf(number)
            else -> xq.a0_2.valueOf(number)
        }
    }

    /**
     * Each non-null definition with tracks gets a selection. One track gives a fixed selection,
     * and several tracks get the adaptive one with fixed tuning numbers and that index's
     * checkpoints.
     */
    fun createTrackSelections(definitions: Array<xb.n_2?>, bandwidthMeter: zb.e_2): Array<xb.o_2?> {
        val checkpoints = xb.b_2.t(definitions)
        val selections = arrayOfNulls<xb.o_2>(definitions.size)
        for (index in definitions.indices) {
            val definition = definitions[index]
            if (definition != null) {
                val tracks = definition.b
                if (tracks.size != 0) {
                    val selection: xb.c_2
                    if (tracks.size == 1) {
                        selection = xb.p_2(definition.a, intArrayOf(tracks[0]))
                    } else {
                        val trackCheckpoints = checkpoints.get(index) as I_2
                        val durationMs = 25000L
                        selection = xb.b_2(
                            definition.a, tracks, definition.c, bandwidthMeter, 10000, durationMs, durationMs,
                            1279, 719, 0.7f, 0.75f, trackCheckpoints, Ab.y_2.a
                        )
                    }
                    // A null definition or one with an empty track list leaves its slot null, so
                    // the result is always as long as the input.
                    selections[index] = selection
                }
            }
        }
        return selections
    }

    override fun k() {
    }

    override fun l(id: Int, type: Int): f4.z_2 {
        return f4.k_2()
    }

    @Throws(IOException::class, AuthFailureError::class)
    fun executeRequest(request: Request<*>, additionalHeaders: Map<String, String>): HttpResponse {
        val url = request.url
        val headers = HashMap<String, String>()
        headers.putAll(additionalHeaders)
        // Request headers are added last, so they override any additional header with the same
        // name.
        headers.putAll(request.headers)
        val url1 = URL(url)
        val connection = FirebasePerfUrlConnection.instrument(url1.openConnection()) as HttpURLConnection
        connection.instanceFollowRedirects = HttpURLConnection.getFollowRedirects()
        val timeoutMs = request.timeoutMs
        connection.connectTimeout = timeoutMs
        connection.readTimeout = timeoutMs
        // The returned body stream keeps the connection open until it is closed
        var keepConnectionOpen = false
        connection.useCaches = false
        connection.doInput = true
        "https" == url1.protocol
        val response: HttpResponse = try {
            for (s in headers.keys) {
                connection.setRequestProperty(s, headers[s])
            }
            setConnectionParameters(connection, request)
            val responseCode = connection.responseCode
            if (responseCode == -1) {
                throw IOException("Could not retrieve response code from HttpUrlConnection.")
            }
            // A body stream is returned only for non-HEAD requests with a status outside 100–199
            // that is not 204 or 304. For example, a GET answered with 200 returns early without
            // calling disconnect.
            if (request.method != 4 && (100 > responseCode || responseCode >= 200) && responseCode != 204
                && responseCode != 304
            ) {
                keepConnectionOpen = true
                return HttpResponse(
                    responseCode, convertHeaders(connection.headerFields),
                    connection.contentLength, Yl.h_2(connection)
                )
            }
            // No-body responses report a content length of -1. They fall through to disconnect
            // before returning.
            HttpResponse(responseCode, convertHeaders(connection.headerFields), -1, null)
        } catch (e: Throwable) {
            if (!keepConnectionOpen) {
                connection.disconnect()
            }
            throw e
        }
        connection.disconnect()
        return response
    }

    fun minimumRetryCount(dataType: Int): Int {
        // Data type 7 allows 6 attempts; every other type allows 3.
        return if (dataType == 7) 6 else 3
    }

    override fun s(seekMap: f4.w_2) {
    }

}
