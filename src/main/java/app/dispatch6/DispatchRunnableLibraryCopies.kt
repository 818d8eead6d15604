// Library internals that R8 merged into DispatchRunnable, moved here unchanged: no caller builds these kinds
// (thread set-up and futures, CameraX, media3, Amplify, AppLovin). Like the other library copies, this file stays out
// of the build (README, "Parts out of the build").
package app.dispatch6

import android.content.ComponentName
import android.os.Process
import android.os.StrictMode
import android.support.v4.media.session.c_2
import android.view.MotionEvent
import android.webkit.WebView
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.U_2
import androidx.camera.core.impl.V_2
import androidx.camera.core.impl.u_2
import androidx.camera.core.impl.v_2
import androidx.lifecycle.MutableLiveData
import app.delegate.DelegatingHandler
import app.delegate2.MultiplexDelegate
import app.common.CitySearchItemBinding
import app.ui.compose.ControllerRunnable
import app.media.BaseFragment4
import app.media.extractor.SeekMap
import app.media.extractor.UnseekableMap
import app.media2.DelayedResultNavigation
import app.media2.extractor.SeekPointMap
import app.media2.extractor.UnseekablePointMap
import app.health.support.SupportUtils
import app.camera.stream.ControlState
import app.camera.stream.ControllerCallback
import app.camera.futures.FutureChain
import app.camera.futures.Futures
import app.camera.futures.ControllerListener
import app.camera.adapters.ControllerNext
import app.camera.resolver.Completer
import app.camera.executors.Executors
import barcode.scanner.ListenerRegistry
import barcode.scanner.PreviewFrame
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.category.Category
import com.applovin.exoplayer2.m.o_2
import com.applovin.sdk.AppLovinAd
import java.util.concurrent.Callable
import app.work.Releasable

/**
 * Runs one task chosen by kind, reading target and argument as the types that kind expects. A
 * mismatched pair fails with ClassCastException at the first cast, while null passes the nullable
 * casts.
 */
class DispatchRunnableLibraryCopies(val kind: Int, val target: Any?, val argument: Any?) {
    /**
     * Builds an instance of kind 9, with the Releasable as target and the Runnable as argument.
     */
    constructor(argument: Runnable, target: Releasable) : this(9, target, argument)

    fun run() {
        when (kind) {
            0 -> {
                val priority = target as ErrorMessageDisplay
                // The priority and, when present, the StrictMode thread policy are set on the
                // current thread before the runnable runs, so it executes under both. Neither is
                // restored afterwards.
                Process.setThreadPriority(priority.threadPriority)
                if (priority.threadPolicy != null) {
                    StrictMode.setThreadPolicy(priority.threadPolicy)
                }
                val recordId = argument as Runnable
                recordId.run()
            }
            1 -> {
                val future = target as Callable<*>
                val future1 = argument as MultiplexDelegate
                // The callable's outcome goes to the delegate's SettableResult: a result on
                // success, or the exception for any Exception. Nothing is thrown to the caller,
                // though an Error is not caught.
                try {
                    (future1.delegate as SettableResult).setResult(future.call())
                    return
                } catch (e: Exception) {
                    (future1.delegate as SettableResult).setException(e)
                    return
                }
            }
            // Passes the preview frame, which may be null, to the ListenerRegistry held as the
            // handler's target.
            2 -> ((target as DelegatingHandler).target as ListenerRegistry).dispatch(argument as PreviewFrame?)
            8 -> {
                val baseFragment4 = target as BaseFragment4
                val baseFragment4Listener = argument as SeekMap
                // With no headers the seek map is kept as it is. With headers it is replaced by an
                // UnseekableMap over the sentinel -9223372036854775807 (Long.MIN_VALUE + 1), yet
                // position and isSeekable below still come from the original map.
                baseFragment4.mediaSource = if (baseFragment4.headers == null) baseFragment4Listener else UnseekableMap(-9223372036854775807L)
                baseFragment4.position = baseFragment4Listener.getDuration()
                // Buffering is true only while not released and the duration equals that sentinel.
                // Duration 5000 gives false and state 1; the sentinel on an unreleased object
                // gives true and state 7.
                baseFragment4.isBuffering = !baseFragment4.released && baseFragment4Listener.getDuration() == -9223372036854775807L
                baseFragment4.playbackState = if (baseFragment4.isBuffering) 7 else 1
                baseFragment4.renderer.update(baseFragment4.position, baseFragment4Listener.isSeekable(), baseFragment4.isBuffering)
                // finishPreparing runs only while prepared is false, so a later call on a prepared
                // object only refreshes the renderer.
                if (baseFragment4.prepared) {
                    return
                }
                baseFragment4.finishPreparing()
            }
            13 -> {
                val surface = target as DeferrableSurface
                val stackTrace = argument as String?
                try {
                    // An exception from the get or from the e call lands in the catch. The catch
                    // logs the caller-supplied stack trace string, then throws an
                    // IllegalArgumentException with the original as its cause.
                    surface.e.get()
                    surface.e(DeferrableSurface.n.decrementAndGet(), DeferrableSurface.m.get(), "Surface terminated")
                    return
                } catch (e4: Exception) {
                    SupportUtils.logError("DeferrableSurface", "Unexpected surface termination for $surface\nStack Trace:\n$stackTrace")
                    synchronized(surface.a) {
                        // The message reports the surface together with its c and b fields, under
                        // the labels closed and use_count, read while the lock on surface.a is
                        // held.
                        throw IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", surface, surface.c, surface.b), e4)
                    }
                }
            }
            14 -> ((target as CitySearchItemBinding).navigation as MutableLiveData).j(argument as U_2?)
            15 -> {
                val valueChangeListener = target as U_2
                // Nothing happens unless d.get() on the target returns true. The state is read
                // from the argument's a field as a v_2.
                if (valueChangeListener.d.get()) {
                    val selectionFragment = argument as V_2
                    val executorController = valueChangeListener.e
                    val autoZoomMode = selectionFragment.a as v_2

                    // A closing or released state resets to IDLE. If a flow was started, it also
                    // clears the flag, cancels the stored future and drops it, so a later open can
                    // start a new chain.
                    if (autoZoomMode === v_2.CLOSING || autoZoomMode === v_2.CLOSED || autoZoomMode === v_2.RELEASING || autoZoomMode === v_2.RELEASED) {
                        executorController.updateState(ControlState.IDLE)
                        if (executorController.hasStartedFlow) {
                            executorController.hasStartedFlow = false
                            val scheduledFuture = executorController.flowFuture as FutureChain<*>?
                            if (scheduledFuture != null) {
                                scheduledFuture.cancel(false)
                                executorController.flowFuture = null
                            }
                        }
                    } else {
                        // An open or opening state starts a flow only once. hasStartedFlow, set
                        // last, blocks a second chain until a closing state clears it. A state in
                        // neither list changes nothing.
                        if ((autoZoomMode === v_2.OPENING || autoZoomMode === v_2.OPEN || autoZoomMode === v_2.PENDING_OPEN) && !executorController.hasStartedFlow) {
                            executorController.updateState(ControlState.IDLE)
                            // This list and the camera d are shared between the Completer that
                            // starts the chain and the ControllerRunnable given to the final
                            // listener.
                            val arrayList = java.util.ArrayList<Any>()
                            val d = executorController.camera as u_2
                            val futureChain =
                                FutureChain.from(c_2.s(
                                    Completer(executorController, d, arrayList, 7))
                                )
                            val transform =
                                Futures.transform(futureChain, ControllerCallback(executorController), Executors.directExecutor())
                            // The chain runs Completer, then ControllerCallback, then
                            // ControllerNext wrapping another ControllerCallback, each step on
                            // Executors.directExecutor(). The last future is stored so a closing
                            // state can cancel it.
                            val flowFuture = Futures.transform(transform, ControllerNext(ControllerCallback(executorController)), Executors.directExecutor())
                            executorController.flowFuture = flowFuture
                            flowFuture.addListener(ControllerListener(0, flowFuture, ControllerRunnable(executorController, false, arrayList, d, 26)),
                                Executors.directExecutor())
                            executorController.hasStartedFlow = true
                        }
                    }
                }
            }
            18 -> {
                val delayedResultNavigation = target as DelayedResultNavigation
                val headers = delayedResultNavigation.headers
                val vVar = argument as SeekPointMap
                // Same steps as kind 8, applied to DelayedResultNavigation with SeekPointMap and
                // UnseekablePointMap.
                delayedResultNavigation.mediaSource = if (headers == null) vVar else UnseekablePointMap(-9223372036854775807L)
                delayedResultNavigation.position = vVar.getDuration()
                delayedResultNavigation.isBuffering = !delayedResultNavigation.released && vVar.getDuration() == -9223372036854775807L
                delayedResultNavigation.playbackState = if (delayedResultNavigation.isBuffering) 7 else 1
                delayedResultNavigation.renderer.update(delayedResultNavigation.position, vVar.isSeekable(), delayedResultNavigation.isBuffering)
                if (delayedResultNavigation.prepared) {
                    return
                }
                delayedResultNavigation.finishPreparing()
            }
            19 -> {
                // From kind 19 on, each branch passes target and argument, after nullable casts,
                // straight to one library function, with no checks of its own.
                Amplify.a(target as Category<*>?, argument as Context?)
            }
            20 -> com.applovin.exoplayer2.b.g_2.a_2.d(target as com.applovin.exoplayer2.b.g_2.a_2?, argument as String?)
            21 -> com.applovin.exoplayer2.l.w_2.a(target as com.applovin.exoplayer2.l.w_2?, argument as com.applovin.exoplayer2.l.w_2.b_2?)
            22 -> com.applovin.exoplayer2.m.n_2.a_2.i(target as com.applovin.exoplayer2.m.n_2.a_2?, argument as Exception?)
            23 -> com.applovin.exoplayer2.m.n_2.a_2.a(target as com.applovin.exoplayer2.m.n_2.a_2?, argument as o_2?)
            24 -> com.applovin.exoplayer2.m.n_2.a_2.f(target as com.applovin.exoplayer2.m.n_2.a_2?, argument as String?)
            25 -> com.applovin.impl.adview.activity.b.a_2.e(target as com.applovin.impl.adview.activity.b.a_2?, argument as String?)
            26 -> com.applovin.impl.adview.b_2.t(target as com.applovin.impl.adview.b_2?, argument as MotionEvent?)
            27 -> com.applovin.impl.adview.b_2.p(target as com.applovin.impl.adview.b_2?, argument as WebView?)
            28 -> com.applovin.impl.adview.b_2.n(target as com.applovin.impl.adview.b_2?, argument as AppLovinAd?)
            else -> com.applovin.impl.adview.l.b(target as com.applovin.impl.adview.l?, argument as ComponentName?)
            9 -> {
                val recordId1 = argument as Runnable
                val releasable = target as Releasable
                try {
                    recordId1.run()
                    return
                } finally {
                    releasable.release()
                }
            }

        }
    }
}
