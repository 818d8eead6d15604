// Library internals that R8 merged into DelegatingHandler, moved here unchanged: nothing in the app
// calls them. Like the other library copies, this file stays out of the build (README, "Parts out of the build").
package app.delegate

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.camera.core.impl.CameraConfig
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.Identifier
import androidx.camera.core.impl.OptionsBundle
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import app.common.ArrayUtils
import app.common.ComposeUtils
import config.level.ConfigDefaults
import network2.ApiClientFactory as ApiFactory
import app.files.api.ApiClient
import app.findings.OtpListener
import app.pdf.PdfSource
import app.pdf.PdfState
import app.pdfviewer.PdfHolder
import com.cysalix.eka.R
import animation.BaseInputFragment
import animation.ErrorMessageDisplay
import animation.VectorAnimations
import animation.VectorValue
import attrs.AttributeReader
import cards.CardClickListener
import cards.CardRequest
import checks.Preconditions
import com.google.android.gms.tasks.Task
import compat.WindowsCompatibilityLayer
import config.AppConfig
import counters.CounterHolder
import crash.CrashReport
import crash.NmpHandler
import crash.TaskAwaiter
import crypto.WotsParameters
import dao.AbhaDao
import eka.care.uhi.data.remote.model.request.ABHALoginConfirmOtpReq
import eka.care.uhi.data.remote.model.request.ConfirmCareRequest
import eka.care.uhi.data.remote.model.request.ConfirmLoginOtpReq
import eka.care.uhi.presentation.ui.activity.UHIOTPActivity
import eka.care.uhi.presentation.ui.activity.VerifyConsentPinActivity
import files.api.InsuranceApi
import fling.Deceleration
import fling.Friction
import fling.SplineCurve
import fonts.FontFinder
import fonts.PlatformFontFinder
import frames.FlingFrameSource
import frames.FrameHolder
import items.ItemHolder
import java.io.File
import java.net.URI
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeoutException
import keys.ConfigKeys
import kotlin.math.min
import listeners.FlingSpecHolder
import loader.ApiCallAdapterFactory
import loader.LoaderRegistry
import loader.RegistryProvider
import network2.ListenerRegistry as ApiFormat
import observer.ChangeObserver
import options.Function2Holder
import org.json.JSONObject
import physics.FlingPhysics
import pool.ObjectPool
import repository.AppRepository
import runnables.ResultRunnable
import runtime.ThresholdSpringAnimations
import scan.ScanResult
import barcode.scanner.ScanResultListener
import scan.Scanner
import settings.SettingsProvider
import spec.FloatVectorSpec
import spring.SpringAnimations
import steps.StepInput
import steps.StepListGroup
import storage.StorageHelper
import tasks.TaskContinuation
import transform.Transformer
import units.ScreenDensity
import zip.ApiFactoryHolder

/**
 * Every method here casts target to the one type it needs, and each constructor stores a kind
 * number plus one object in target, so a method works only on an instance built with the matching
 * object and otherwise fails at the cast.
 */
class DelegatingHandlerLibraryCopies :
    BaseInputFragment,
    RegistryProvider,
    FlingSpecHolder,
    Function2Holder,
    CardClickListener,
    ItemHolder,
    FlingFrameSource,
    Transformer,
    ScanResultListener,
    ChangeObserver,
    CameraConfig,
    ErrorMessageDisplay {

    /**
     * Each constructor sets this once; of the methods here only apply reads it, sorting for kind
     * 18 and using the zipper for every other kind.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the wrapped object; its type depends on the constructor used, except that
     * SwipeRefreshState fills it with a FontFinder on first use when it is null.
     */
    @JvmField
    var target: Any?

    constructor(kind: Int) {
        this.kind = kind
        // Only kinds 3, 9, 12, 21 and 25 assign target here; for any other kind none of these
        // branches runs.
        when (kind) {
            // Eight bytes hold exactly one Long: update rewinds this buffer and writes a frame
            // value into it with putLong before hashing its array.
            3 -> target = ByteBuffer.allocate(8)
            9 -> target = null
            12 -> target = ObjectPool(5, 1)
            // (8 / 0.75 + 1) is 11.67, truncated to 11, so 8 entries fit under the default 0.75
            // load factor without resizing.
            21 -> target = LinkedHashMap<Any?, Any?>((8 / 0.75f + 1.0f).toInt())
            25 -> target = Identifier.create(Any())
        }
    }

    /**
     * Checks a public key before keeping it. Params must be non-null, no element may be null,
     * there must be exactly params.len elements, and each must be params.digestSize bytes long.
     * For example, with len 3 and digestSize 32, three 32-byte arrays pass, while a 31-byte
     * element fails with "wrong publicKey format".
     */
    constructor(params: WotsParameters?, publicKey: Array<ByteArray?>) {
        kind = 1
        if (params == null) {
            throw NullPointerException("params == null")
        }
        // Null elements are rejected in a first pass, which lets the length loop below use key!!
        // without hitting null.
        for (key in publicKey) {
            if (key == null) {
                throw NullPointerException("publicKey byte array == null")
            }
        }
        // The count is checked before element lengths, so a key that is wrong in both ways reports
        // "wrong publicKey size".
        if (publicKey.size != params.len) {
            throw IllegalArgumentException("wrong publicKey size")
        }
        for (key in publicKey) {
            if (key!!.size != params.digestSize) {
                throw IllegalArgumentException("wrong publicKey format")
            }
        }
        // Keeps the result of ArrayUtils.cloneArray in target rather than the passed array itself.
        target = ArrayUtils.cloneArray(publicKey)
    }

    /**
     * With a visibility threshold the threshold-aware spring animations are used, otherwise the
     * plain ones; the ErrorMessageDisplay overrides below all forward to the resulting
     * FloatVectorSpec.
     */
    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: VectorValue?) {
        kind = 27
        val animations: VectorAnimations = if (visibilityThreshold != null) {
            ThresholdSpringAnimations(dampingRatio, stiffness, visibilityThreshold)
        } else {
            SpringAnimations(dampingRatio, stiffness)
        }
        target = FloatVectorSpec(animations)
    }

    // region ChangeObserver
    override fun advanceTo(timeNanos: Long): Boolean {
        // Each pass finds the earliest event among the child observers, then advances every child
        // that is due. The loop repeats while any child reports work, because advancing one child
        // can bring another event due. The method returns whether any pass did work.
        var workDone = false
        do {
            val nextEventTimeNanos = getNextEventTime()
            // Long.MIN_VALUE means no child has an event, which ends the loop at once.
            if (nextEventTimeNanos == Long.MIN_VALUE) {
                break
            }
            var thisWorkDone = false
            for (observer in target as Array<ChangeObserver>) {
                val dispatchTimeNanos = observer.getNextEventTime()
                // The child holding the earliest event advances even when that event is after
                // timeNanos. For example, with timeNanos 100 and children due at 150 and 200, the
                // 150 child is advanced to 100 and the 200 child is skipped.
                if (dispatchTimeNanos == nextEventTimeNanos || (dispatchTimeNanos != Long.MIN_VALUE && dispatchTimeNanos <= timeNanos)) {
                    thisWorkDone = thisWorkDone or observer.advanceTo(timeNanos)
                }
            }
            workDone = workDone or thisWorkDone
        } while (thisWorkDone)
        return workDone
    }

    /**
     * Returns the earliest start among the children, ignoring any that answer Long.MIN_VALUE.
     * Children at MIN_VALUE and 40 give 40; if every child answers MIN_VALUE, or there are none,
     * the result is MIN_VALUE rather than MAX_VALUE.
     */
    override fun getNextStart(): Long {
        var result = Long.MAX_VALUE
        for (observer in target as Array<ChangeObserver>) {
            val nextStartTimeNanos = observer.getNextStart()
            if (nextStartTimeNanos != Long.MIN_VALUE) {
                result = min(result, nextStartTimeNanos)
            }
        }
        return if (result == Long.MAX_VALUE) Long.MIN_VALUE else result
    }

    /**
     * Stops at the first child with pending work; an empty child array gives false.
     */
    override fun hasPending(): Boolean {
        for (observer in target as Array<ChangeObserver>) {
            if (observer.hasPending()) {
                return true
            }
        }
        return false
    }

    /**
     * Applies the same minimum rule as getNextStart to event times; advanceTo relies on the
     * MIN_VALUE answer to stop looping.
     */
    override fun getNextEventTime(): Long {
        var result = Long.MAX_VALUE
        for (observer in target as Array<ChangeObserver>) {
            val nextEventTime = observer.getNextEventTime()
            if (nextEventTime != Long.MIN_VALUE) {
                result = min(result, nextEventTime)
            }
        }
        return if (result == Long.MAX_VALUE) Long.MIN_VALUE else result
    }

    /**
     * Every child is told to skip, with no check of its own times.
     */
    override fun skipTo(time: Long) {
        for (observer in target as Array<ChangeObserver>) {
            observer.skipTo(time)
        }
    }
    // endregion

    /** Locates the platform font directories once and collects the font files found in them. */
    fun SwipeRefreshState(): ArrayList<URI> {
        // target doubles as a cache, so the platform checks run only on the first call and later
        // calls reuse the same finder.
        if ((target as FontFinder?) == null) {
            val finder: FontFinder
            // The vendor is checked before os.name, so Android picks PlatformFontFinder(0). Other
            // systems choose by os.name prefix, and any unmatched name falls to
            // PlatformFontFinder(3).
            if (System.getProperty("java.vendor").equals("The Android Project")) {
                finder = PlatformFontFinder(0)
            } else {
                val property = System.getProperty("os.name")
                finder = if (property.startsWith("Windows")) {
                    WindowsCompatibilityLayer()
                } else if (property.startsWith("Mac")) {
                    PlatformFontFinder(1)
                } else if (property.startsWith("OS/400")) {
                    PlatformFontFinder(2)
                } else {
                    PlatformFontFinder(3)
                }
            }
            target = finder
        }
        // Every directory is scanned recursively into one shared list, so the URIs come out
        // grouped in the order find returned the directories.
        val directories = (target as FontFinder).find()
        val fonts = ArrayList<URI>()
        for (file in directories as ArrayList<File>) {
            collectFontFiles(file, fonts)
        }
        return fonts
    }

    /**
     * The loaderRegistry argument is ignored; the factory is built from the wrapped ApiClient
     * alone.
     */
    override fun registry(loaderRegistry: LoaderRegistry): ApiCallAdapterFactory {
        return ApiFactoryStream(target as ApiClient)
    }

    /**
     * Runs entirely under the handler's lock, so concurrent uncaught exceptions are handled one at
     * a time. It logs the exception, queues a CrashReport stamped with the current time on the
     * common worker, and blocks until that task ends.
     */
    fun TracerDelegate(settingsProvider: SettingsProvider, thread: Thread, throwable: Throwable) {
        val handler = target as NmpHandler
        synchronized(handler) {
            val message = "Handling uncaught exception \"$throwable\" from thread ${thread.name}"
            // Level 3 is Log.DEBUG, so the message is built either way but written only when debug
            // logging is enabled for that tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            val currentTimeMillis = System.currentTimeMillis()
            val worker = handler.workers.common
            val report = CrashReport(handler, currentTimeMillis, throwable, thread, settingsProvider)
            // Chains the report onto the worker's task queue.
            val task: Task<*> = synchronized(worker.lock) {
                // Replacing tail under worker.lock makes the report run after whatever was queued
                // before it, and the task awaited below is exactly this report's task.
                worker.tail = worker.tail.continueWithTask(worker.executor, TaskContinuation(report, 21))
                worker.tail
            }
            try {
                // A timeout and any other Exception from the wait are only logged, not rethrown.
                TaskAwaiter.await(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    /** Adds [delta] to the requested count, capping at Long.MAX_VALUE on overflow. */
    fun isDetached(delta: Long) {
        val holder = target as CounterHolder
        var currget: Long
        var nextget: Long
        do {
            currget = holder.requested.get()
            // Retries until no other thread has changed requested between the get and
            // compareAndSet. An overflowing sum turns negative: for example, MAX_VALUE - 1 plus 5
            // wraps below zero and is clamped to MAX_VALUE.
            nextget = currget + delta
            if (nextget < 0L) {
                nextget = Long.MAX_VALUE
            }
        } while (!holder.requested.compareAndSet(currget, nextget))
        // drain is called after every successful update, including one with a delta of zero.
        holder.drain()
    }

    // region Transformer
    override fun apply(input: Any): Any {
        // Kind 18 sorts the passed list in place with the stored comparator and returns that same
        // list. Any other kind wraps input in a one-element array for the zipper.
        if (this.kind == 18) {
            val list = input as MutableList<Any?>
            Collections.sort(list, target as Comparator<Any?>)
            return list
        }
        val arrayOfNulls = arrayOfNulls<Any>(1)
        arrayOfNulls[0] = input
        val result = ((target as ApiFactoryHolder).zipper as Transformer).apply(arrayOfNulls)
        // A null from the zipper fails here with this message instead of being returned.
        Preconditions.requireNonNull(result, "The zipper returned a null value")
        return result
    }
    // endregion

    // region ErrorMessageDisplay
    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: VectorValue,
        targetValue: VectorValue,
        initialVelocity: VectorValue,
    ): VectorValue {
        // This and the other overrides in this region pass their arguments unchanged to the
        // FloatVectorSpec built by the spring constructor.
        return (target as FloatVectorSpec).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun getEndVelocity(initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue): VectorValue {
        return (target as FloatVectorSpec).getEndVelocity(initialValue, targetValue, initialVelocity)
    }

    override fun take(): Boolean {
        // The cast still fails for an instance not built as a spring spec; otherwise the answer is
        // false every time.
        target as FloatVectorSpec
        return false
    }

    override fun getDurationNanos(initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue): Long {
        return (target as FloatVectorSpec).getDurationNanos(initialValue, targetValue, initialVelocity)
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: VectorValue,
        targetValue: VectorValue,
        initialVelocity: VectorValue,
    ): VectorValue {
        return (target as FloatVectorSpec).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }
    // endregion

    override fun gsReportListener(list: List<*>) {}

    /**
     * Returns the empty options bundle on every call; no state of this object affects it.
     */
    override fun getConfig(): Config {
        return OptionsBundle.emptyBundle()
    }

    override fun release() {}

    private fun reset() {}

    /**
     * Uses the NAME attribute as the key into lookup.byKey. When the key is absent or maps to
     * null, lookup.fallback is returned instead.
     */
    override fun resolve(request: CardRequest): Any {
        val key = AttributeReader.get(request.attributes, ConfigKeys.NAME) as String
        val lookup = (target as AppConfig).lookup
        return (lookup.byKey as Map<*, *>)[key] as List<*>? ?: lookup.fallback as List<*>
    }

    // region StepListGroup delegate
    override fun find(input: StepInput, position: Long, holder: FrameHolder): Any {
        // position and holder are passed unchanged to the wrapped StepListGroup's read.
        return (target as StepListGroup).read(input, position, holder)
    }

    override fun isReady(): Boolean {
        return (target as StepListGroup).isReady()
    }
    // endregion

    override fun onScanResult(result: ScanResult) {
        (target as Scanner).cameraSource.preview.stop()
        // The preview is stopped before anything else. The timer is checked and cancelled under
        // its own lock, so another thread cannot slip between the two steps. The result is then
        // posted to the scanner's handler instead of being handled on the calling thread.
        val timer = (target as Scanner).timer
        synchronized(timer) {
            if (timer.isRunning) {
                timer.cancel()
            }
        }
        (target as Scanner).handler.post(ResultRunnable(2, this, result))
    }

    // Writes the frame value into the shared 8-byte buffer before hashing it.
    override fun update(keyBytes: ByteArray, value: Any, digest: MessageDigest) {
        // The key bytes enter the digest first, so the hash covers the key followed by the frame
        // as 8 big-endian bytes.
        val frame = value as Long
        digest.update(keyBytes)
        val buffer = target as ByteBuffer
        // Every call on this instance shares the buffer, hence the lock. Rewinding to 0 matters:
        // without it, a second putLong would start at position 8 and overflow the buffer.
        synchronized(buffer) {
            (buffer as Buffer).position(0)
            digest.update(buffer.putLong(frame).array())
        }
    }

    companion object {
        /** Recursively adds the URIs of font files under [file], skipping hidden directories. */
        @JvmStatic
        fun collectFontFiles(file: File, list: ArrayList<URI>) {
            if (!file.isDirectory) {
                return
            }
            // listFiles returns null when a directory cannot be listed; such a directory is
            // skipped silently.
            val files = file.listFiles() ?: return
            for (child in files) {
                if (child.isDirectory) {
                    if (!child.name.startsWith(".")) {
                        collectFontFiles(child, list)
                    }
                } else {
                    val name = child.name.lowercase(Locale.US)
                    // The extension test runs on the lower-cased name, so Arial.TTF is kept, while
                    // a file named fonts.ttf is left out.
                    if ((name.endsWith(".ttf") || name.endsWith(".otf") || name.endsWith(".pfb") || name.endsWith(".ttc")) &&
                        !name.startsWith("fonts.")
                    ) {
                        list.add(child.toURI())
                    }
                }
            }
        }
    }

    /**
     * The physical coefficient is density × 386.0878 × 160 × 0.84. At density 2.0 that is 2 ×
     * 61774.05 × 0.84, about 103780.
     */
    constructor(screenDensity: ScreenDensity) {
        kind = 24
        val physics = FlingPhysics(0)
        physics.friction = Friction.DEFAULT
        physics.physicalCoefficient = screenDensity.density * 386.0878f * 160.0f * 0.84f
        target = physics
    }

    // region BaseInputFragment
    override fun getValueFromNanos(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float {
        // Play time is cut to whole milliseconds, for example 999,999 ns becomes 0 ms. Progress is
        // that time divided by the estimated duration, so 30 ms into a 120 ms fling reads the
        // spline at 0.25. A zero duration counts as progress 1. The distance factor scales the
        // estimated distance, which is signed by the estimate's velocity and added to
        // initialValue.
        val playTimeMillis = playTimeNanos / 1000000L
        val estimate = (target as FlingPhysics).estimate(initialVelocity)
        val duration = estimate.durationMillis
        val progress = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
        return Math.signum(estimate.velocity) * estimate.distance * SplineCurve.evaluate(progress).distanceFactor + initialValue
    }

    override fun getDurationNanos(initialVelocity: Float): Long {
        // The duration in seconds is exp(decelerationLog / (RATE - 1)). It is converted to
        // milliseconds and truncated to a Long before scaling to nanoseconds, so the result is a
        // whole number of milliseconds.
        return (Math.exp((target as FlingPhysics).decelerationLog(initialVelocity) / (Deceleration.RATE - 1.0)) * 1000.0).toLong() * 1000000L
    }

    /**
     * The total distance is exp(RATE / (RATE - 1) × decelerationLog) × friction ×
     * physicalCoefficient. It is applied in the direction of initialVelocity and added to
     * initialValue.
     */
    override fun getTargetValue(initialValue: Float, initialVelocity: Float): Float {
        val physics = target as FlingPhysics
        val deceleration = physics.decelerationLog(initialVelocity)
        val rate = Deceleration.RATE.toDouble()
        val coefficient = (physics.friction * physics.physicalCoefficient).toDouble()
        val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * coefficient).toFloat()
        return Math.signum(initialVelocity) * distance + initialValue
    }

    override fun getVelocityFromNanos(playTimeNanos: Long, initialVelocity: Float): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        val estimate = (target as FlingPhysics).estimate(initialVelocity)
        val duration = estimate.durationMillis
        val point = SplineCurve.evaluate(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f)
        // The spline's velocity factor times the distance per millisecond gives speed, and × 1000
        // turns it into units per second, signed by the estimate's velocity.
        return Math.signum(estimate.velocity) * point.velocityFactor * estimate.distance / duration * 1000.0f
    }
    /**
     * This getter returns 0 whatever the physics state.
     */
    override val initialVelocity: Float get() = 0f

}
