package app.dispatch6

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.ImageReader
import android.os.Process
import android.os.StrictMode
import android.support.v4.media.session.c_2
import android.util.Log
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.Toast
import androidx.camera.view.PreviewView
import androidx.cardview.widget.CardView
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.P_2
import androidx.camera.core.impl.U_2
import androidx.camera.core.impl.V_2
import androidx.camera.core.impl.u_2
import androidx.camera.core.impl.v_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData as L_2
import androidx.camera.core.CameraProvider
import app.common.CameraProviderFuture
import app.common.SizeComparator
import app.sdk.UseCaseBuilder
import app.delegate.DelegatingHandler
import app.delegate2.MultiplexDelegate
import com.cysalix.eka.R as ResourceIds
import com.cysalix.eka.R.id as IdRes
import app.ui.binding.JalleTorBinding
import app.ui3.GenericBottomSheetFragment
import bindings.CowinOtpBinding
import databinding.AbhaSessionBinding
import app.health.network.NetworkClient
import app.config2.CarouselStandardRow
import org.greenrobot.eventbus.EventBus
import app.events.ToggleEvent
import app.common.CitySearchItemBinding
import app.ui.compose.ControllerRunnable
import logging.LogConfig as ProfileUi
import app.media.BaseFragment4
import app.media.extractor.SeekMap
import app.media.extractor.UnseekableMap
import app.media2.DelayedResultNavigation
import app.media2.extractor.SeekPointMap
import app.media2.extractor.UnseekablePointMap
import app.work.Releasable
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
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.tabs.TabLayout
import com.cysalix.eka.files.ui.activity.CameraActivity
import com.cysalix.eka.files.ui.activity.CaptureCovidSampleActivity
import com.cysalix.eka.files.ui.activity.CompareRecordsActivity
import com.cysalix.eka.files.ui.activity.FilesSearchActivity
import com.cysalix.eka.files.ui.activity.ShareRecordWithDoctorsActivity
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorWordsUnlockActivity
import java.util.concurrent.Callable
import java.util.concurrent.Future

// Runs one of several deferred actions, selected by kind, on the given target and argument.
class DispatchRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {

    /**
     * Secondary constructor that selects kind 9: the runnable is run and the releasable is then
     * always released.
     */
    constructor(argument: Runnable, target: Releasable) : this(9, target, argument)

    override fun run() {

        // Each kind casts target and argument to fixed types. A mismatched pair fails with
        // ClassCastException only when run() executes, not at construction. Any kind not listed,
        // including negative values, falls through to the last branch.
        when (kind) {
            0 -> {
                val priority = target as ErrorMessageDisplay
                // Priority and StrictMode policy are applied before the wrapped runnable, so they
                // take effect for its whole run. A null policy leaves the thread's current policy
                // in place.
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
                // Both the result and any thrown Exception are routed to the delegate, so a
                // failing call() does not reach the executor. Errors that are not Exceptions still
                // propagate.
                try {
                    (future1.delegate as SettableResult).setResult(future.call())
                    return
                } catch (e: Exception) {
                    (future1.delegate as SettableResult).setException(e)
                    return
                }
            }

            2 -> ((target as DelegatingHandler).target as ListenerRegistry).dispatch(argument as PreviewFrame?)
            3 -> {
                val cameraActivity = target as CameraActivity
                val runnable = argument as CameraProviderFuture
                cameraActivity.cameraProvider = runnable.get() as CameraProvider?
                val cameraManager = cameraActivity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                // The size stays at 480x640 unless a camera with facing 1
                // (CameraMetadata.LENS_FACING_BACK) reports output sizes. An exception anywhere in
                // the search also leaves this default.
                var size = Size(480, 640)
                val size2 = Size(1920, 1080)
                try {
                    for (str in cameraManager.cameraIdList) {
                        val characteristics = cameraManager.getCameraCharacteristics(str)
                        val num = characteristics[CameraCharacteristics.LENS_FACING]
                        val format = String.format("facing: %s", *arrayOf<Any?>(num))
                        if (ProfileUi.debugLogEnabled) {
                            Log.d("log", format)
                        }
                        // Cameras without a reported facing, or facing any other way, are skipped.
                        // Only the first back-facing camera is examined.
                        if (num == null || num != 1) {
                            continue
                        } else {
                            val streamConfigurationMap = characteristics[CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP]
                            val outputSizes = streamConfigurationMap?.getOutputSizes(ImageReader::class.java)
                            val format2 = String.format("sizes: %s", *arrayOf<Any?>(outputSizes))
                            if (ProfileUi.debugLogEnabled) {
                                Log.d("log", format2)
                            }
                            if (outputSizes == null || outputSizes.isEmpty()) {
                                // That camera has no ImageReader sizes, so the search stops and
                                // the default is kept.
                                break
                            } else {
                                val arrayToList = outputSizes.toList()
                                var size3 = size2
                                for (next in arrayToList.sortedWith(SizeComparator(8))) {
                                    val format3 = String.format("size: %s", *arrayOf<Any>(next))
                                    if (ProfileUi.debugLogEnabled) {
                                        Log.d("log", format3)
                                    }
                                    // Widths above 1920 are never picked. A width-1920 size
                                    // replaces the current pick only if the pick has another width
                                    // or a smaller height. For example, with 1920x1080 held,
                                    // 1920x1440 is taken, 1920x1080 is not, and 2560x1440 is
                                    // skipped. The last qualifying size in comparator order wins.
                                    // If none qualifies, the pick stays 1920x1080.
                                    if (next.width < size2.width || next.width <= size2.width && (size3.width != next.width || next.height > size3.height)) {
                                        size3 = next
                                    }
                                }
                                size = size3
                                break
                            }
                        }
                    }
                } catch (e2: Exception) {
                    // keeps the default size
                }

                cameraActivity.resolution = size
                val format4 = String.format("resolution: %s", *arrayOf<Any>(cameraActivity.resolution))
                if (ProfileUi.debugLogEnabled) {
                    Log.d("log", format4)
                }
                val builder = UseCaseBuilder(0)
                // Width and height are passed swapped, so a 1920x1080 pick is configured as
                // 1080x1920.
                builder.config.set(P_2.p1, Size(cameraActivity.resolution.height, cameraActivity.resolution.width))
                val build = builder.build()
                build.attachSurfaceProvider((cameraActivity.binding.previewView as PreviewView).getSurfaceProvider())
                cameraActivity.preview = build
                // Use cases are bound only after the provider and the preview are both assigned.
                cameraActivity.bindUseCases()
            }

            4 -> {
                val captureCovidSampleActivity = target as CaptureCovidSampleActivity
                val future2 = argument as CameraProviderFuture
                captureCovidSampleActivity.cameraProvider = future2.get() as CameraProvider?
                val builder2 = UseCaseBuilder(0)
                builder2.config.set(P_2.l1, 1)
                val build2 = builder2.build()
                build2.attachSurfaceProvider((captureCovidSampleActivity.binding.previewView as PreviewView).getSurfaceProvider())
                captureCovidSampleActivity.preview = build2
                captureCovidSampleActivity.bindUseCases()
            }

            5 -> {
                ((target as CowinOtpBinding).tabLayout as TabLayout).getTabAt((argument as CompareRecordsActivity).tabPos)?.select()
            }

            6 -> {
                ((target as AbhaSessionBinding).tabLayout as TabLayout).getTabAt((argument as FilesSearchActivity).scrollPos)?.select()
            }

            7 -> {
                val shareRecordWithDoctorsActivity = target as ShareRecordWithDoctorsActivity
                // The dialog is dismissed with state loss allowed, so this also works after the
                // activity has saved its state.
                shareRecordWithDoctorsActivity.dottedDialogFragment.dismissAllowingStateLoss()
                if (argument as Boolean) {
                    val eventBus = EventBus.getDefault()
                    val isChecked = (shareRecordWithDoctorsActivity.binding.switchView as SwitchMaterial).isChecked
                    val toggleEvent = ToggleEvent()
                    toggleEvent.checked = isChecked
                    // On success the switch's current checked state is broadcast.
                    toggleEvent.code = 8
                    eventBus.post(toggleEvent)
                } else {
                    // Duration 1 is Toast.LENGTH_LONG and gravity 16 is Gravity.CENTER_VERTICAL.
                    val e3 = Toast.makeText(shareRecordWithDoctorsActivity, shareRecordWithDoctorsActivity.resources.getString(ResourceIds.string.common_error_msg), 1)
                    e3.setGravity(16, 0, 0)
                    e3.show()
                    // On failure the flag is set before the switch is flipped back to its previous
                    // value.
                    shareRecordWithDoctorsActivity.switchChanged = true
                    val switchMaterial = shareRecordWithDoctorsActivity.binding.switchView as SwitchMaterial
                    switchMaterial.isChecked = !switchMaterial.isChecked
                }
            }

            8 -> {
                val baseFragment4 = target as BaseFragment4
                val baseFragment4Listener = argument as SeekMap
                // When headers are present, the loaded map is replaced by an unseekable one. The
                // position and seekability below still come from the loaded map.
                baseFragment4.mediaSource = if (baseFragment4.headers == null) baseFragment4Listener else UnseekableMap(-9223372036854775807L)
                baseFragment4.position = baseFragment4Listener.getDuration()
                // Buffering is reported only while not released and while the duration equals the
                // same constant used for the unseekable map.
                baseFragment4.isBuffering = !baseFragment4.released && baseFragment4Listener.getDuration() == -9223372036854775807L
                baseFragment4.playbackState = if (baseFragment4.isBuffering) 7 else 1
                baseFragment4.renderer.update(baseFragment4.position, baseFragment4Listener.isSeekable(), baseFragment4.isBuffering)
                // finishPreparing runs once: later calls only refresh position, state and
                // renderer.
                if (baseFragment4.prepared) {
                    return
                }
                baseFragment4.finishPreparing()
            }

            9 -> {
                val recordId1 = argument as Runnable
                val releasable = target as Releasable
                try {
                    recordId1.run()
                    return
                } finally {
                    // Release happens in finally, so it runs even if the runnable throws.
                    releasable.release()
                }
            }

            10 -> {
                val context = target as Context
                ((context as Activity).window.decorView as ViewGroup).removeView(argument as FrameLayout)
            }

            11 -> {
                val jalleTorWordsUnlockActivity = target as JalleTorWordsUnlockActivity
                jalleTorWordsUnlockActivity.progressDialog.dismiss()
                // Visibility 0 is View.VISIBLE.
                jalleTorWordsUnlockActivity.binding.contentView.visibility = 0
                jalleTorWordsUnlockActivity.binding.footerView.visibility = 0
                (argument as JalleTorBinding).submitButton.isEnabled = false
            }

            12 -> {
                // Nothing happens if the fragment has no view or the card is not found.
                val view = (target as Fragment).view
                if (view != null) {
                    val cardView = view.findViewById<CardView>(IdRes.view_option)
                    if (cardView != null) {
                        val animate = cardView.animate()
                        // The card moves up by a quarter of the window height. For example, a 2000
                        // px decor view gives translationY -500.
                        val translateY = animate?.translationY(-((argument as GenericBottomSheetFragment).requireActivity().window.decorView.height * 0.25).toFloat())
                        translateY?.start()
                    }
                }
            }

            13 -> {
                val surface = target as DeferrableSurface
                val stackTrace = argument as String?
                try {
                    surface.e.get()
                    // On normal termination, a shared count is decremented and passed to the log
                    // call with the message "Surface terminated".
                    surface.e(DeferrableSurface.n.decrementAndGet(), DeferrableSurface.m.get(), "Surface terminated")
                    return
                } catch (e4: Exception) {
                    // On failure, the caller-supplied stack trace is logged. The exception is then
                    // rethrown while holding the surface's lock, so the closed flag and use count
                    // in the message are read together.
                    SupportUtils.logError("DeferrableSurface", "Unexpected surface termination for $surface\nStack Trace:\n$stackTrace")
                    synchronized(surface.a) {
                        throw IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", surface, surface.c, surface.b), e4)
                    }
                }
            }

            14 -> ((target as CitySearchItemBinding).navigation as L_2).j(argument as U_2?)
            15 -> {
                val valueChangeListener = target as U_2
                if (valueChangeListener.d.get()) {
                    val selectionFragment = argument as V_2
                    val executorController = valueChangeListener.e
                    val autoZoomMode = selectionFragment.a as v_2

                    // Any closing or released state resets control to IDLE and cancels a running
                    // flow without interrupting it.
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
                        // A flow is started only for opening, open or pending-open states, and
                        // only when none has started. Other states change nothing.
                        if ((autoZoomMode === v_2.OPENING || autoZoomMode === v_2.OPEN || autoZoomMode === v_2.PENDING_OPEN) && !executorController.hasStartedFlow) {
                            executorController.updateState(ControlState.IDLE)
                            val arrayList = java.util.ArrayList<Any>()
                            val d = executorController.camera as u_2
                            val futureChain =
                                FutureChain.from(c_2.s(
                                    Completer(executorController, d, arrayList, 7))
                                )
                            val transform =
                                Futures.transform(futureChain, ControllerCallback(executorController), Executors.directExecutor())
                            val flowFuture = Futures.transform(transform, ControllerNext(ControllerCallback(executorController)), Executors.directExecutor())
                            // The future is stored so that a later close can cancel it.
                            executorController.flowFuture = flowFuture
                            flowFuture.addListener(ControllerListener(0, flowFuture, ControllerRunnable(executorController, false, arrayList, d, 26)),
                                Executors.directExecutor())
                            // The flag is set last, after the chain and its listener are in place.
                            // It blocks a second flow until a close clears it.
                            executorController.hasStartedFlow = true
                        }
                    }
                }
            }

            16 -> (target as NetworkClient).send(argument as String?, false)
            17 -> {
                val carouselStandardRow = target as CarouselStandardRow
                val objArr = argument as Array<View>
                // A tag key of -1 turns that step off. Otherwise every view gets the current
                // System.nanoTime() under that key.
                if (carouselStandardRow.timeTagKey != -1) {
                    for (view2 in objArr) {
                        view2.setTag(carouselStandardRow.timeTagKey, System.nanoTime())
                    }
                }
                // The clear step runs after the time step. If both keys were equal, the time tag
                // would be erased.
                if (carouselStandardRow.clearTagKey != -1) {
                    for (view3 in objArr) {
                        view3.setTag(carouselStandardRow.clearTagKey, null)
                    }
                }
            }

            18 -> {
                val delayedResultNavigation = target as DelayedResultNavigation
                val headers = delayedResultNavigation.headers
                val vVar = argument as SeekPointMap
                // Same rules as kind 8. The unseekable map is used whenever headers are present.
                delayedResultNavigation.mediaSource = if (headers == null) vVar else UnseekablePointMap(-9223372036854775807L)
                delayedResultNavigation.position = vVar.getDuration()
                delayedResultNavigation.isBuffering = !delayedResultNavigation.released && vVar.getDuration() == -9223372036854775807L
                delayedResultNavigation.playbackState = if (delayedResultNavigation.isBuffering) 7 else 1
                delayedResultNavigation.renderer.update(delayedResultNavigation.position, vVar.isSeekable(), delayedResultNavigation.isBuffering)
                // As with kind 8, preparing is finished only once.
                if (delayedResultNavigation.prepared) {
                    return
                }
                delayedResultNavigation.finishPreparing()
            }

            19 -> {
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
        }

    }

}
