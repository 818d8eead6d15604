// Library internals that R8 merged into CallbackAdapter, moved here unchanged: nothing in the app calls them (CameraX,
// OkHttp, the transport event store, Health Connect, androidx.core content commit, Play services tasks). Like the other
// library copies, this file stays out of the build (README, "Parts out of the build").
package app.bridge

import android.content.ClipData
import android.database.Cursor
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.os.Bundle
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import android.util.Log
import android.view.View
import androidx.camera.core.impl.C_2
import androidx.camera.core.impl.S_2
import androidx.camera.core.impl.X_2
import androidx.camera.core.impl.Z_2
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.n_2
import app.analytics.MultiCallbackHandler
import app.dispatch.CameraTraits
import app.dispatch8.DispatchHandler
import app.engine.Engine
import app.engine.EngineDependencies
import app.files.viewmodel.TaskRunner
import app.parsing.TaskDispatcher
import async.PendingFuture
import async.SettableResult
import camera.AePreCaptureStep
import camera.CapturePipeline
import camera.CompleterCallback
import camera.ConfigHolder
import camera.PermissionStateFlow
import camera.ResultWaiter
import camera.TorchStep
import client.HealthClient
import client.ResponseCallback
import concurrent.ResultCallback
import content.ContentInfoListener
import content.ContentReceivers
import content.LegacyContentBuilder
import coroutines.AbhaHomeFragment
import coroutines.DeferredJob
import coroutines.DeferredValue
import futures.FutureUtils
import handlers.Completer
import health.HealthDataService
import health.HealthDataServiceProxy
import input.InputContent
import input.InputContentSource
import logging.Logs
import media.audio.AudioRecordError
import metrics.DropReason
import metrics.MetricsSnapshot
import options.CaptureOptions
import store.AsyncQueue
import store.Reporter
import store.Settings2
import tasks.TaskCallback
import java.net.InetAddress
import java.util.Collections
import okhttp3.AsyncDns
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal._UtilJvmKt
import androidx.camera.core.impl.Q_2
import com.google.android.gms.tasks.OnCompleteListener
import concurrent.CompleterResolver
import futures.AsyncTransform
import guard.GuardedBlock
import remote.RemoteOperation
import store.CursorFunction
import okhttp3.Dns
import app.filter.UriFilterHelper
import app.support.TaggedHolder
import components.ComponentSource
import connection.ConnectionListener
import inject.ValueProvider
import services.ServiceHandle
import util.Ensure
import java.util.concurrent.atomic.AtomicReference
import inject.ProviderHandler

/**
 * For attach, perform, execute and handle, kind picks among several behaviours. The other
 * interface methods ignore kind and cast target to the one type they need, so a wrong target
 * throws ClassCastException.
 */
class CallbackAdapterLibraryCopies(@JvmField val target: Any, @JvmField val kind: Int) :
    RemoteOperation, ProviderHandler,
    Dns, EventListener.Factory, OnCompleteListener<Any?>, GuardedBlock, CursorFunction,
    CompleterResolver, AsyncTransform, Q_2 {

    /**
     * A non-null result of value.c() goes onto the target's imageBuffer. An IllegalStateException
     * from that call is logged under the ZslControlImpl tag and swallowed, so nothing is queued
     * for that call.
     */
    override fun a(value: S_2) {
        val zslControl = target as PermissionStateFlow
        try {
            val imageProxy = value.c()
            if (imageProxy != null) {
                zslControl.imageBuffer.enqueue(imageProxy)
            }
        } catch (e: IllegalStateException) {
            val message = "Failed to acquire latest image IllegalStateException = " + e.message
            Logs.write("ZslControlImpl", message)
        }
    }

    override fun apply(value: Any?): PendingFuture {
        val enabled = value as Boolean?
        val torchStep = target as TorchStep
        // Only true starts a wait. A ResultWaiter with the step's timeout and a
        // MultiCallbackHandler(25) checker is added as a result listener, and its future is
        // returned. False or null yields an immediate null future.
        return if (enabled == true) {
            val timeout = torchStep.timeout
            val checker = MultiCallbackHandler(25)
            val resultStates = CapturePipeline.resultStates
            val waiter = ResultWaiter(timeout, checker)
            torchStep.control.addResultListener(waiter)
            waiter.future
        } else {
            FutureUtils.immediate(null)
        }
    }

    /**
     * Each branch returns a label string. Kind 18 sends an auto-exposure precapture request, kind
     * 16 runs a session update on the holder's executor, and any other kind stores callback as the
     * waiter's completer.
     */
    override fun attach(callback: ResultCallback): Any? {
        when (kind) {
            18 -> {
                val previewAePreCapture = target as AePreCaptureStep
                val state = previewAePreCapture.control.state
                // An inactive camera fails callback with an error, yet status.triggered is still
                // set and the label is returned in both cases.
                if (!state.active) {
                    callback.setError(AudioRecordError("Camera is not active."))
                } else {
                    val captureConfigBuilder = C_2()
                    captureConfigBuilder.c = state.template
                    captureConfigBuilder.f = true
                    val builder = X_2.c()
                    val key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER
                    // 1 is CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START, which asks the
                    // camera to begin its precapture metering sequence.
                    val integer: Int = 1
                    builder.g(CaptureOptions.optionFor(key), integer)
                    captureConfigBuilder.c(CaptureOptions(Z_2.b(builder), 12))
                    captureConfigBuilder.b(CompleterCallback(callback, 2))
                    // The request goes out as a one-element list built on the template that state
                    // supplies.
                    state.requestSink.submit(Collections.singletonList(captureConfigBuilder.d()))
                }
                previewAePreCapture.status.triggered = true
                return "AePreCapture"
            }
            16 -> {
                val updateSession = target as ConfigHolder
                // The callback travels inside a TaskRunner of kind 11, so the work runs on the
                // holder's executor rather than on the calling thread.
                val runnable = TaskRunner(11, updateSession, callback)
                updateSession.executor.execute(runnable)
                return "updateSessionConfigAsync"
            }
            else -> {
                (target as ResultWaiter).completer = callback
                return "waitFor3AResult"
            }
        }
    }

    fun getCharacteristic(key: CameraCharacteristics.Key<*>): Any? {
        return (target as CameraTraits).get(key)
    }

    override fun create(call: Call): EventListener {
        return _UtilJvmKt.b(target as EventListener, call)
    }

    @Throws(RemoteException::class)
    override fun perform(service: IInterface, resultFuture: SettableResult) {
        when (kind) {
            2 -> {
                // The Binder call is built by hand. The interface token goes first, then the
                // request and the callback. Transaction code 9 is sent synchronously with flags 0,
                // and readException rethrows any exception the service wrote into the reply.
                val healthService = service as HealthDataService
                val client = target as HealthClient
                val request = client.buildRequest()
                val responseCallback = ResponseCallback(resultFuture, 3)
                val proxy = healthService as HealthDataServiceProxy
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                try {
                    data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService")
                    com.bumptech.glide.c_2.P(data, request)
                    data.writeStrongInterface(responseCallback)
                    proxy.remote.transact(9, data, reply, 0)
                    reply.readException()
                } finally {
                    reply.recycle()
                    data.recycle()
                }
                return
            }
            else -> {
                // Other kinds complete the future at once with the value TaskDispatcher.resultOf
                // derives from the service.
                resultFuture.set(TaskDispatcher.resultOf(service))
                return
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun execute(): Any? {
        when (kind) {
            11 -> {
                val eventStore = (target as Reporter) as AsyncQueue
                val defaultFlags = MetricsSnapshot.defaultFlags
                val builder = n_2(20)
                val map = HashMap<Any?, Any?>()
                val database = eventStore.database()
                // The cursor read runs inside a transaction; if it throws, endTransaction runs
                // without setTransactionSuccessful and the transaction rolls back.
                database.beginTransaction()
                val snapshot = try {
                    val result = AsyncQueue.useCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            emptyArray<String>()
                        ),
                        Completer(eventStore, map, builder, 22)
                    ) as MetricsSnapshot
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                return snapshot
            }
            12 -> {
                val eventStore = (target as Settings2) as AsyncQueue
                // Events older than now minus the TTL expire. Example: clock 100000 and TTL 60000
                // give cutoff 40000, so a row stamped 39999 is counted and deleted while one
                // stamped 40000 is kept.
                val cutoff = eventStore.clock.time() - eventStore.config.eventTtlMs
                val database = eventStore.database()
                database.beginTransaction()
                val deleted = try {
                    val args = arrayOf(cutoff.toString())
                    // Expired counts per transport are recorded before the delete, with the same
                    // argument, so the counted rows are the deleted ones; the method returns the
                    // delete count.
                    AsyncQueue.useCursor(
                        database.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args
                        ),
                        CallbackAdapter(eventStore, 15)
                    )
                    val count = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    count
                } finally {
                    database.endTransaction()
                }
                return deleted
            }
            13 -> {
                val eventStore = (target as Engine).eventStore as AsyncQueue
                val database = eventStore.database()
                database.beginTransaction()
                try {
                    // Clearing the dropped-event table and stamping the upload time share one
                    // transaction, so both apply or neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.time())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                val dependencies = target as EngineDependencies
                // Every task callback the transaction yields is scheduled with arguments 1 and
                // false.
                for (taskCallback in (dependencies.settings as AsyncQueue).inTransaction(
                    MultiCallbackHandler(20)
                ) as Iterable<TaskCallback>) {
                    dependencies.config.schedule(taskCallback, 1, false)
                }
                return null
            }
        }
    }

    fun handleCommitContent(inputContent: InputContent, i: Int, bundle: Bundle?): Boolean {
        val sdkInt = Build.VERSION.SDK_INT
        var extras = bundle
        // Permission is requested only from API 25 on and only when bit 0 of i is set; a failed
        // request returns false before anything is sent.
        if (sdkInt >= 25 && (i and 1) != 0) {
            try {
                (inputContent.impl as InputContentSource).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val contentInfo = (inputContent.impl as InputContentSource).wrapped() as Parcelable
            // Works on a copy, so the bundle passed in is never modified.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo)
        }
        val description = (inputContent.impl as InputContentSource).description
        val source = inputContent.impl as InputContentSource
        val data = ClipData(description, ClipData.Item(source.contentUri()))
        val builder: ContentInfoListener
        // API 31 and up builds the payload with DispatchHandler, older versions with
        // LegacyContentBuilder; both use source 2 and get the same link and extras.
        if (sdkInt >= 31) {
            builder = DispatchHandler(data, 2)
        } else {
            val legacyBuilder = LegacyContentBuilder()
            builder = legacyBuilder
            legacyBuilder.clip = data
            legacyBuilder.source = 2
        }
        builder.setLinkUri(source.linkUri())
        builder.setExtras(extras)
        val payload = builder.build()
        // True only when ContentReceivers.perform returns null for the payload.
        return ContentReceivers.perform(target as View, payload) == null
    }

    @Suppress("UNCHECKED_CAST")
    override fun lookup(hostname: String): List<InetAddress> {
        return AsyncDns.Companion.a(target as Array<AsyncDns>, hostname)
    }

    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        val deferred = target as DeferredValue
        // The exception is checked first. Without one, a canceled task cancels the deferred value;
        // otherwise its result finishes it.
        if (exception == null) {
            if (task.isCanceled) {
                (deferred as AbhaHomeFragment).cancel(null)
            } else {
                val result = task.result
                (deferred as DeferredJob).finish(result)
            }
        } else {
            (deferred as DeferredJob).fail(exception)
        }
    }

    override fun transform(value: Any?): Any? {
        // value must be a Cursor; the loop reads it from its current position to the end.
        val cursor = value as Cursor
        val eventStore = target as AsyncQueue
        // Each row holds the number of expired events and their transport name.
        while (cursor.moveToNext()) {
            val count = cursor.getInt(0)
            val transportName = cursor.getString(1)
            // Each expired row is recorded with reason MESSAGE_TOO_OLD; once the cursor is
            // consumed, null is returned.
            eventStore.recordDroppedEvent(count, DropReason.MESSAGE_TOO_OLD, transportName)
        }
        return null
    }

    /**
     * listener is not kept; source becomes target, with kind 4.
     */
    constructor(source: ComponentSource, listener: ConnectionListener) : this(source, 4)

    @Suppress("UNCHECKED_CAST")
    override fun handle(completed: ValueProvider) {
        // Kind 3 checks that the value is present and clears the helper's pending reference. Kinds
        // other than 3 and 4 store the provided ServiceHandle in the holder's current reference.
        when (kind) {
            3 -> {
                val filterHelper = target as UriFilterHelper
                Ensure.present(completed.get())
                (filterHelper.pending as AtomicReference<Any?>).set(null)
                return
            }
            4 -> {
                Ensure.present(completed.get())
                throw NullPointerException()
            }
            else -> {
                val holder = target as TaggedHolder
                // completed.get() must be a ServiceHandle, or the cast throws ClassCastException.
                val service = completed.get() as ServiceHandle
                (holder.current as AtomicReference<Any?>).set(service)
                return
            }
        }
    }

}
