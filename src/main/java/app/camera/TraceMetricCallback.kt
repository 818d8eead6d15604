/*
 * Builds Firebase Performance trace metrics, forwards primitive reads, resolves auth schemes, and
 * handles camera-session or holder future callbacks, all through one class. Which role works
 * depends on the constructor: each method casts `target` to the single type it needs, so calling a
 * method the target does not fit throws `ClassCastException`. `mode` only affects `onFailure` and
 * `onSuccess`. The `ClientConfig` constructor sets mode 0, the `Deserializer` constructor sets 4,
 * and nested subtraces use 1. Only mode 2 selects the camera `Session` branches.
 */
package app.camera

import android.hardware.camera2.CameraAccessException
import androidx.camera.core.impl.I_2
import androidx.camera.core.impl.i0_2
import androidx.camera.core.impl.l0_2
import app.dispatch9.TaskRunnable
import camera2.CameraState
import camera2.Holder
import camera2.Session
import capture.CameraStateError
import client.ClientConfig
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.v1.TraceMetric
import common.Logs
import counters.TraceCounter
import decoding.Deserializer
import executor.MainExecutors
import futures.ResultCallback
import identity.IdentityProvider
import identity.SchemeIdentityProviders
import noauth.NoAuthIdentityProvider
import schemes.AuthSchemeIds
import serde.DeserializationException
import serde.FieldIterator
import serde.PrimitiveDeserializer
import sessions.SessionInfo
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException

/**
 * Callers must pair `target` with the matching method, for example a `Trace` for
 * `buildTraceMetric` or a `Session` with mode 2 for the callbacks.
 */
public class TraceMetricCallback(public val target: Any, public val mode: Int) :
    SchemeIdentityProviders, ResultCallback<Any?>, FieldIterator, PrimitiveDeserializer {
    constructor(config: ClientConfig) : this(config, 0)
    constructor(deserializer: Deserializer) : this(deserializer, 4)
    /**
     * Always returns null, so this iterator never reports a field index.
     */
    override fun nextFieldIndex(): Int? = null

    @Suppress("UNCHECKED_CAST")
    public fun buildTraceMetric(): TraceMetric {
        val builder = TraceMetric.newBuilder()
        builder.setName((target as Trace).g)
        builder.setClientStartTimeUs(target.n.d)
        val trace = target as Trace
        builder.setDurationUs(trace.n.b(trace.o))
        for (counter in (target as Trace).h.values as Collection<TraceCounter>) {
            val name = counter.name
            builder.putCounter(counter.count.get(), name)
        }
        val subtraces = (target as Trace).k
        if (!subtraces.isEmpty()) {
            // Each subtrace is wrapped in its own callback with mode 1 and built by the same
            // method, so the nesting of subtraces is kept in the result.
            for (subtrace in subtraces as ArrayList<Trace>) {
                builder.addSubtrace(TraceMetricCallback(subtrace, 1).buildTraceMetric())
            }
        }
        val attributes = (target as Trace).attributes
        // The attribute map is written straight into the builder's instance, so the builder must
        // first be made mutable, or the edit could land in an instance that is not writable.
        builder.ensureMutable()
        (builder.instance as TraceMetric).getMutableCustomAttributesMap().putAll(attributes)
        val sessionsTrace = target as Trace
        // The session list is copied while holding its own lock, and null entries are dropped.
        // Later conversion therefore works on a stable, unmodifiable snapshot.
        val sessionList = synchronized(sessionsTrace.j) {
            val nonNullSessions = ArrayList<SessionInfo>()
            for (session in sessionsTrace.j as List<SessionInfo?>) {
                if (session != null) {
                    nonNullSessions.add(session)
                }
            }
            Collections.unmodifiableList(nonNullSessions)
        }
        val perfSessions = SessionInfo.toPerfSessions(sessionList)
        // When `toPerfSessions` yields null, the metric is built without any perf sessions.
        if (perfSessions != null) {
            val sessionsAsList = Arrays.asList(*perfSessions)
            builder.ensureMutable()
            (builder.instance as TraceMetric).addAllPerfSessions(sessionsAsList)
        }
        return builder.build() as TraceMetric
    }
    override fun readInt(): Int = (target as Deserializer).readInt()
    override fun readString(): String = (target as Deserializer).readString()
    override fun readBoolean(): Boolean = (target as Deserializer).readBoolean()
    override fun readLong(): Long = (target as Deserializer).readLong()

    /**
     * Scheme ids match only as exact strings. The SigV4 id returns the client config's credentials
     * provider, the no-auth id returns the shared `NoAuthIdentityProvider`, and any other id
     * throws `IllegalStateException`.
     */
    override fun resolveAuthScheme(schemeId: String): IdentityProvider {
        if (schemeId == "aws.auth#sigv4") {
            return (target as ClientConfig).credentialsProvider
        }
        if (schemeId == "smithy.api#noAuth") {
            return NoAuthIdentityProvider
        }
        throw IllegalStateException(("auth scheme " + AuthSchemeIds.format(schemeId) + " not configured for client").toString())
    }

    /**
     * Always throws, so skipping a value is never supported through this reader.
     */
    override fun skipValue() {
        val deserializationException = DeserializationException("This should not be called during deserialization.")
        throw deserializationException
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(error: Throwable) {
        when (this.mode) {
            2 -> {
                // Finds the first active session config whose `b()` contains `error.d`. Its first
                // `i0_2` listener is posted to the main thread. With no matching config or no
                // listeners, nothing happens, and the session state is left unchanged in both
                // cases.
                if (error is I_2) {
                    val camera = this.target as Session
                    val surface = error.d
                    var matchingConfig: l0_2? = null
                    for (config in camera.attachState.activeSessionConfigs() as Collection<l0_2>) {
                        if (config.b().contains(surface)) {
                            matchingConfig = config
                            break
                        }
                    }
                    if (matchingConfig != null) {
                        val session = this.target as Session
                        val executor = MainExecutors.mainThreadExecutor()
                        val errorListeners = matchingConfig.e
                        if (!errorListeners.isEmpty()) {
                            val listener = errorListeners.get(0) as i0_2
                            session.debugLog("Posting surface closed", Throwable())
                            executor.execute(TaskRunnable(listener, matchingConfig))
                            return
                        }
                    }
                    return
                }
                // A cancellation is only logged. Any other error first records
                // `CameraStateError(4, error)` while staying `OPENED`, but only if the session was
                // `OPENED`.
                if (error is CancellationException) {
                    (target as Session).debugLog("Unable to configure camera cancelled", null)
                } else {
                    val state = (target as Session).state
                    val opened = CameraState.OPENED
                    if (state == opened) {
                        (target as Session).setStateWithError(
                            opened,
                            CameraStateError(4, error),
                            true,
                        )
                    }
                    // Access and timeout failures get an extra log line; other error types add no
                    // log here.
                    if (error is CameraAccessException) {
                        (target as Session).debugLog("Unable to configure camera due to " + error.message, null)
                    } else if (error is TimeoutException) {
                        Logs.log(
                            "Camera2CameraImpl",
                            "Unable to configure camera " + (target as Session).cameraInfo.cameraId + ", timeout!",
                        )
                    }
                }
                return
            }
            else -> {
                // Releases this holder, then every holder listed before it in
                // `repository.sessions()`, stopping when it reaches itself. If this holder is
                // absent from that list, every listed holder is released.
                val holder = target as Holder
                holder.release()
                val repository = holder.repository
                for (other in repository.sessions() as List<Holder>) {
                    if (other === holder) {
                        break
                    }
                    other.release()
                }
                // The removal from the pending set happens under the repository lock, so it cannot
                // interleave with other code that holds that lock.
                synchronized(repository.lock) {
                    val pendingSessions = repository.pendingSessions as LinkedHashSet<Any?>
                    pendingSessions.remove(holder)
                    return
                }
            }
        }
    }

    /**
     * In mode 2, the session moves to `CONFIGURED` only when its capture session state is 2 and
     * the camera is `OPENED`. Every other case ignores the result.
     */
    override fun onSuccess(result: Any?) {
        when (this.mode) {
            2 -> {
                val camera = target as Session
                if (camera.captureSession.state == 2 && camera.state == CameraState.OPENED) {
                    (target as Session).setState(CameraState.CONFIGURED)
                }
                return
            }
            else -> {
                return
            }
        }
    }
}
