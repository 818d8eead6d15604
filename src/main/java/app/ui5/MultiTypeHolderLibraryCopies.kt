// Library internals that R8 merged into MultiTypeHolder, moved here unchanged: no caller builds these roles
// (Crashlytics settings requests, ZXing detector geometry, a web-socket channel, kotlin-reflect naming, a type cache,
// an OkHttp download callback, listener relays). Like the other library copies, this file stays out of the build
// (README, "Parts out of the build").
package app.ui5

import cache.TypeCache
import callback.CompletionListener
import okhttp3.Callback
import source.EntrySource
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.camera.core.impl.A_2
import androidx.lifecycle.MutableLiveData
import cache.CacheEntry
import cache.ClassSlotMap
import cache.SoftSlot
import callback.ListenerRegistry
import callback.Update
import channel.ChannelClient
import channel.ChannelHandler
import channel.ChannelTask
import codec.Codec
import com.applovin.impl.privacy.callbacks.k_2
import common.KindedPair
import common.ScopedName
import compute.Computation
import core.Configuration
import detect.BoundsDetector
import dispatch.DispatchTask
import download.DownloadNotifier
import download.FileDownload
import events.EventSource
import geometry.DetectionException
import geometry.Point
import grid.BitGrid
import handle.EntryHandle
import http.RequestBuilder
import install.InstallationIdProvider
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.ScheduledExecutorService
import lambdas.ComputeLambda
import logging.Logger
import mapping.ClassMapping
import naming.Identifier
import okhttp3.Call
import okhttp3.Response
import org.json.JSONObject
import outcome.Outcome
import reflection.TypeRef
import registry.Registry
import relay.ListenerRelay
import remote.RemoteListener
import remote.RequestFactory
import response.HttpResult
import settings.SettingsRequest
import socket.SocketConnection
import socket.SocketEvent
import source.EntryKey
import source.EntryOptions
import state.StateSnapshot
import state.StateType
import streams.StreamCopier
import symbols.SymbolName
import tasks.TaskFinishedListener
import text.Messages

/**
 * A single class that plays many roles. Each constructor stores a role number in type and its
 * inputs in obj and extra. Each method casts those two fields to the types its role needs, so
 * calling a method meant for another role fails with a ClassCastException.
 */
class MultiTypeHolderLibraryCopies : EntrySource, CompletionListener, Callback, TypeCache {

    /**
     * Role 10 stores nothing, so it suits only methods that touch neither obj nor extra.
     */
    constructor() {
        type = 10
    }

    /**
     * Role 0 creates a relay that points at source, adds k_2(relay, 14) to source as a listener,
     * and keeps the relay together with the configuration.
     */
    constructor(source: EventSource, configuration: Configuration) {
        type = 0
        val relay = ListenerRelay()
        relay.source = source
        source.addListener(k_2(relay, 14))
        obj = relay
        extra = configuration
    }

    /**
     * Role 12 keeps the grid for isInside and countTransitions; if building the BoundsDetector
     * throws DetectionException, the exception escapes this constructor.
     */
    @Throws(DetectionException::class)
    constructor(grid: BitGrid) {
        type = 12
        obj = grid
        extra = BoundsDetector(grid)
    }

    /**
     * Role 16 keeps the registry in obj and a MutableLiveData in extra, after handing that live
     * data a StateType.CLOSED snapshot with a null payload.
     */
    constructor(registry: A_2) {
        type = 16
        val value = MutableLiveData()
        value.i(StateSnapshot(StateType.CLOSED, null))
        obj = registry
        extra = value
    }

    /**
     * Role 13 backs lookup, with the computation in obj and a new ClassSlotMap, keyed by class, in
     * extra.
     */
    constructor(computation: Computation) {
        type = 13
        obj = computation
        extra = ClassSlotMap()
    }

    /**
     * Role 7 keeps the connection for send and the client for postEvent, and sets this object as
     * the connection's listener.
     */
    constructor(client: ChannelClient, connection: SocketConnection) {
        type = 7
        obj = connection
        extra = client
        connection.listener = this
    }

    /**
     * Role 2 keeps the url that parseSettingsResponse reads. The fields are assigned before the
     * null check, and a null url then throws IllegalArgumentException, so no object is returned.
     */
    constructor(url: String?, factory: RequestFactory) {
        type = 2
        obj = url
        extra = factory
        if (url == null) {
            throw IllegalArgumentException("url must not be null.")
        }
    }

    /**
     * Role 11 keeps the registry in obj and the first map in extra.
     */
    constructor(registry: Registry, hashMap: HashMap<*, *>, hashMap2: HashMap<*, *>) {
        type = 11
        obj = registry
        extra = hashMap
    }

    /**
     * Role 5 keeps the listener in obj and the registry in extra, which is the layout that
     * onComplete and onUpdate read.
     */
    constructor(registry: ListenerRegistry, listener: RemoteListener) {
        type = 5
        obj = listener
        extra = registry
    }

    /**
     * Finds the slot for the key's Java class. If the slot's reference still holds an entry, that
     * entry is used; otherwise the slot computes one from this object and the key. Either way, the
     * entry's value is returned.
     */
    override fun lookup(key: TypeRef): Codec {
        val slot = (extra as ClassSlotMap).get(ClassMapping.javaClassOf(key)) as SoftSlot
        val cached = slot.reference.get()
        return ((cached ?: slot.getOrCompute(ComputeLambda(1, this, key))) as CacheEntry).value
    }

    /**
     * Both open methods delegate to the source in obj and pair the handle it returns with extra,
     * which must be a List, under kind 27.
     */
    override fun open(key: EntryKey, options: EntryOptions): EntryHandle {
        return KindedPair(27, (obj as EntrySource).open(key, options), extra as List<*>)
    }

    override fun openDefault(): EntryHandle {
        return KindedPair(27, (obj as EntrySource).openDefault(), extra as List<*>)
    }

    /**
     * Unregisters from the registry in extra first and then forwards the outcome to the listener
     * in obj.
     */
    override fun onComplete(outcome: Outcome) {
        (extra as ListenerRegistry).unregister(this)
        (obj as CompletionListener).onComplete(outcome)
    }

    /**
     * Logs the status code and treats only codes 200 to 203 as success, returning the body parsed
     * as a JSON object. Any other code, or a body that does not parse, is logged and returns null;
     * for example, 204 fails the check and returns null.
     */
    fun parseSettingsResponse(response: HttpResult): JSONObject? {
        val code = response.code
        val str = "Settings response code was: $code"
        val logger = Logger.INSTANCE
        logger.logMessage(str)
        val url = obj as String
        if (code != 200 && code != 201 && code != 202 && code != 203) {
            val msg = Messages.compose(code, "Settings request failed; (status: ", ") from ", url)
            // Priority 6 is Log.ERROR, so the failure reaches the system log only when the logger
            // allows that level.
            if (logger.isLoggable(6)) {
                Log.e("FirebaseCrashlytics", msg, null)
            }
            return null
        }
        val responseStr = response.body
        return try {
            JSONObject(responseStr)
        } catch (ex: Exception) {
            logger.logFailure("Failed to parse settings JSON from $url", ex)
            logger.logFailure("Settings response $responseStr", null)
            null
        }
    }

    /**
     * x must be at least 0 and below the width, and y strictly above 0 and below the height; on a
     * 10 by 10 grid, (0, 0) is outside and (0, 1) is inside.
     */
    fun isInside(point: Point): Boolean {
        return point.x >= 0.0f &&
            point.x < (obj as BitGrid).width &&
            point.y > 0.0f &&
            point.y < (obj as BitGrid).height
    }

    /**
     * Wraps the event in ChannelTask kind 0 and runs it on the client's executor.
     */
    fun postEvent(event: SocketEvent) {
        (extra as ChannelClient).executor.execute(ChannelTask(0, this, event))
    }

    /**
     * Runs a TaskFinishedListener, built from the handler in extra and the given name, on the
     * executor in obj.
     */
    fun submitTask(name: String) {
        val taskFinishedListener = TaskFinishedListener(extra as ChannelHandler, name, 0)
        (obj as ScheduledExecutorService).execute(taskFinishedListener)
    }

    /**
     * Locking on the connection keeps frames from concurrent callers from interleaving; the text
     * is encoded with the connection's charset before it is sent.
     */
    fun send(s: String) {
        val connection = obj as SocketConnection
        synchronized(connection) {
            connection.sendFrame(s.toByteArray(SocketConnection.CHARSET), 1.toByte())
        }
    }

    /**
     * A network failure posts DownloadNotifier kind 1 to the main looper, so the notification runs
     * on the main thread.
     */
    override fun onFailure(call: Call, e: IOException) {
        Handler(Looper.getMainLooper()).post(DownloadNotifier(obj as FileDownload, 1))
    }

    /**
     * A non-successful response posts kind 0 and stops. On success, the body is written to a file
     * named by extra inside the download's directory, and then kind 2 is posted with that file to
     * the main thread.
     */
    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        val download = obj as FileDownload
        if (!response.isSuccessful) {
            Handler(Looper.getMainLooper()).post(DownloadNotifier(download, 0))
            return
        }
        val file = File(download.directory, extra as String)
        val body = response.body
        // The nested finally blocks close the output stream, then the input stream, then the
        // response body, even if the copy throws. An exception from copying still propagates after
        // the closes, so the kind 2 notification is never posted in that case.
        val bufferedInputStream = BufferedInputStream(body!!.byteStream())
        try {
            val fileOutputStream = FileOutputStream(file)
            try {
                StreamCopier.copy(bufferedInputStream, fileOutputStream, 8192)
                fileOutputStream.flush()
            } finally {
                fileOutputStream.close()
            }
        } finally {
            try {
                bufferedInputStream.close()
            } finally {
                body.close()
            }
        }
        Handler(Looper.getMainLooper()).post(DispatchTask(2, download, file))
    }

    /**
     * Walks the integer line between two points with Bresenham stepping and counts how often the
     * grid bit changes along it. Both points are first truncated to Int.
     */
    fun countTransitions(from: Point, to: Point): Int {
        var fromX = from.x.toInt()
        var fromY = from.y.toInt()
        var toX = to.x.toInt()
        var toY = to.y.toInt()
        // For a steep line, x and y are swapped so the loop always advances along the longer axis,
        // one cell per step; the grid reads swap them back.
        val steep = Math.abs(toY - fromY) > Math.abs(toX - fromX)
        if (steep) {
            var temp = fromX
            fromX = fromY
            fromY = temp
            temp = toX
            toX = toY
            toY = temp
        }
        val dx = Math.abs(toX - fromX)
        val dy = Math.abs(toY - fromY)
        // Worked example from (0,0) to (4,2): dx is 4, dy is 2 and the error starts at -2. The
        // cells read are (0,0), (1,0), (2,1) and (3,1); y steps whenever the error rises above 0,
        // and the end point itself is never read.
        var error = (-dx) / 2
        val yStep = if (fromY < toY) 1 else -1
        val xStep = if (fromX < toX) 1 else -1
        // gridX and gridY only choose the cell that gives the starting value. The loop's first
        // read is that same cell, so the first read can never count as a transition.
        val gridX = if (steep) fromY else fromX
        var gridY = if (steep) fromX else fromY
        var previousValue = (obj as BitGrid).get(gridX, gridY)
        var transitions = 0
        while (fromX != toX) {
            var currentX = fromX
            if (steep) currentX = fromY
            gridY = fromY
            if (steep) gridY = fromX
            val value = (obj as BitGrid).get(currentX, gridY)
            if (value != previousValue) {
                transitions++
                previousValue = value
            }
            error += dy
            if (error > 0) {
                // When y has already reached the end row, the walk stops here instead of stepping
                // past it.
                if (fromY == toY) {
                    return transitions
                }
                fromY += yStep
                error -= dx
            }
            fromX += xStep
        }
        return transitions
    }

    /**
     * Appends suffix to the identifier's string and scopes the new name to this object.
     */
    fun withSuffix(name: Identifier, suffix: String): ScopedName =
        ScopedName(this, SymbolName(name.asString().plus(suffix)))

    /**
     * Forwards each update unchanged to the listener held in obj.
     */
    override fun onUpdate(update: Update) = (obj as CompletionListener).onUpdate(update)

        /**
         * Sets the fixed client headers and the app and device values taken from data. putHeader
         * leaves out any header whose value is null. The installation id is fetched from its
         * provider at call time.
         */
        @JvmStatic
        fun applyHeaders(request: RequestBuilder, data: SettingsRequest) {
            putHeader(request, "X-CRASHLYTICS-GOOGLE-APP-ID", data.appId)
            putHeader(request, "X-CRASHLYTICS-API-CLIENT-TYPE", "android")
            putHeader(request, "X-CRASHLYTICS-API-CLIENT-VERSION", "19.4.3")
            putHeader(request, "Accept", "application/json")
            putHeader(request, "X-CRASHLYTICS-DEVICE-MODEL", data.deviceModel)
            putHeader(request, "X-CRASHLYTICS-OS-BUILD-VERSION", data.osBuildVersion)
            putHeader(request, "X-CRASHLYTICS-OS-DISPLAY-VERSION", data.osDisplayVersion)
            putHeader(request, "X-CRASHLYTICS-INSTALLATION-ID", (data.installationIdProvider as InstallationIdProvider).currentId().id)
        }

        @JvmStatic
        fun putHeader(request: RequestBuilder, name: String, value: String?) {
            if (value != null) {
                (request.headers as HashMap<String, String>)[name] = value
            }
        }

        /**
         * Builds the query map from the build and display versions and the source as a decimal
         * string; instance is added only when it is neither null nor empty.
         */
        @JvmStatic
        fun buildQueryParams(data: SettingsRequest): HashMap<String, String> {
            val hashMap = HashMap<String, String>()
            hashMap["build_version"] = data.buildVersion
            hashMap["display_version"] = data.displayVersion
            hashMap["source"] = Integer.toString(data.source)
            val instanceId = data.instanceId
            if (!TextUtils.isEmpty(instanceId)) {
                hashMap["instance"] = instanceId
            }
            return hashMap
        }

        /**
         * Moves each coordinate one unit away from the centre; a coordinate equal to the centre
         * moves up. For example, (5, 5) around the centre (5, 3) becomes (6, 6).
         */
        @JvmStatic
        fun moveAway(point: Point, centerX: Float, centerY: Float): Point {
            val newX = if (point.x < centerX) point.x - 1.0f else point.x + 1.0f
            val newY = if (point.y < centerY) point.y - 1.0f else point.y + 1.0f
            return Point(newX, newY)
        }

        /**
         * Returns the point that lies 1/(steps + 1) of the way from "from" to "to"; for example,
         * from (0,0) to (10,20) with steps 4 gives (2, 4).
         */
        @JvmStatic
        fun stepToward(from: Point, to: Point, steps: Int): Point {
            val toX = to.x
            val toY = to.y
            val fromX = from.x
            val fromY = from.y
            return Point(
                fromX + (toX - fromX) / (steps + 1).toFloat(),
                fromY + (toY - fromY) / (steps + 1).toFloat()
            )
        }
}
