package app.dispatch

import abha.AbhaAddressViewModel
import abha.CheckAddressAvailabilityTask
import abha.auth.HealthCareViewModel
import abha.SearchProvidersTask
import app.abha.ui2.AbhaAddressFragment
import app.abha.ui2.AbhaAddressFragment2
import app.abha.ui2.ProvidersFragment
import analytics.AnalyticsCollector
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.text.Editable
import android.util.Log
import android.util.Pair
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdRewardListener
import com.applovin.sdk.AppLovinPostbackListener
import com.inmobi.media.eb_2
import com.inmobi.media.m1_2
import com.cysalix.eka.files.ui.activity.HighlightVitalsOnOriginalRecordActivity
import dialogs.DottedDialogFragment
import eka.care.uhi.presentation.ui.activity.SearchHealthCareProvidersActivity
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.launch
import logging.LogConfig
import mediasource.ForwardingEventListener
import playback.MediaSourceList
import source.MediaPeriodId
import app.ui.binding.AbhaDetailsBinding
import explore.model.VitalHistoryData

/**
 * Runnable that performs one of several posted callbacks, selected by [kind].
 */
class CallbackDispatcher : Runnable {
    /**
     * Selects the branch in run(); target and payload must hold the types that branch casts to, or
     * run() throws ClassCastException.
     */
    val kind: Int
    val code: Int
    val target: Any?
    val payload: Any?

    constructor(code: Int, text: Editable, payload: Any?, kind: Int) {
        this.kind = kind
        this.code = code
        this.target = text
        this.payload = payload
    }

    /**
     * The three constructors differ only in parameter order and store the same four fields.
     */
    constructor(target: Any?, code: Int, payload: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.code = code
        this.payload = payload
    }

    constructor(target: Any?, payload: Any?, code: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.code = code
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any kind not listed, including negative values or values above 21, falls to the else
        // branch.
        when (kind) {
            0 -> ((target as CaptureCallbackWrapper).wrappedCallback as CameraCaptureSession.CaptureCallback)
                .onCaptureSequenceAborted(payload as CameraCaptureSession, code)

            1 -> (target as StateCallbackWrapper).wrappedCallback.onError(payload as CameraDevice, code)

            2 -> {
                // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or removed
                // inside invoke neither change this pass nor throw
                // ConcurrentModificationException.
                for (holder in target as CopyOnWriteArraySet<exoevents.ListenerHolder>) {
                    // Released holders are skipped and get neither the flag nor the event.
                    if (!holder.released) {
                        val eventFlag = code
                        // -1 means the event has no flag to record
                        if (eventFlag != -1) {
                            holder.flagsBuilder.add(eventFlag)
                        }
                        // Marks that this holder received an event in this pass.
                        holder.needsIterationFinishedEvent = true
                        val listener = holder.listener
                        (payload as exoevents.ListenerEvent).invoke(listener)
                    }
                }
            }

            3 -> {
                val dispatcher = target as drm.DrmEventDispatcher
                val listener = payload as drm.DrmEventListener
                listener.onDrmSessionAcquired(dispatcher.windowIndex, dispatcher.mediaPeriodId, code)
            }

            4 -> {
                // Same delivery rule as kind 2, for the media event listener set.
                for (holder in target as CopyOnWriteArraySet<mediaevents.ListenerHolder>) {
                    if (!holder.released) {
                        val eventFlag = code
                        // -1 means the event has no flag to record
                        if (eventFlag != -1) {
                            holder.flagsBuilder.add(eventFlag)
                        }
                        holder.needsIterationFinishedEvent = true
                        val listener = holder.listener
                        (payload as mediaevents.ListenerEvent).invoke(listener)
                    }
                }
            }

            5 -> {
                val collector = ((target as ForwardingEventListener).sourceList as MediaSourceList)
                    .eventListener as AnalyticsCollector
                val parameters = payload as Pair<*, *>
                // The pair carries the window index and period id that kinds 3 and 8 read from
                // their dispatcher; code is passed through unchanged.
                collector.onDrmSessionAcquired(parameters.first as Int, parameters.second as MediaPeriodId, code)
            }

            6 -> {
                val observer = target as rpc.StreamObserver
                // Checked once so the debug message is only formatted when debug logging is on.
                val debugEnabled = logs.Logger.isDebugEnabled()
                val messageType = code
                val message = payload
                val stream = observer.stream as streams.MessageStream
                if (debugEnabled) {
                    logs.Logger.debug(
                        stream.javaClass.simpleName, "(%x) Stream received (%s): %s",
                        System.identityHashCode(stream), messageType, message
                    )
                }
                // Type 1 goes to onFirstMessage; every other value goes to onNextMessage.
                if (messageType == 1) {
                    stream.onFirstMessage(message)
                } else {
                    stream.onNextMessage(message)
                }
            }

            7 -> m1_2.a(target as m1_2, payload as eb_2, code)

            8 -> {
                val dispatcher = target as mediadrm.DrmEventDispatcher
                val listener = payload as mediadrm.DrmEventListener
                listener.onDrmSessionAcquired(dispatcher.windowIndex, dispatcher.mediaPeriodId, code)
            }

            9 -> {
                val text = target as Editable
                val activity = payload as SearchHealthCareProvidersActivity
                // Code holds the text length when this was posted: posted at "abc" (3) and run
                // after typing "abcd" (4), nothing is searched.
                val length = text.length
                // only search once the text has not changed since this was posted
                if (code == length) {
                    val viewModel: HealthCareViewModel = activity.viewModel
                    val hipName = text.toString()
                    viewModel.viewModelScope.launch(block = SearchProvidersTask(viewModel, hipName, null))
                }
            }

            10 -> {
                val text = target as Editable
                val fragment = payload as AbhaAddressFragment2
                val length = text.length
                // Same length check as kind 9, so only the last edit after a pause checks
                // availability.
                if (code == length) {
                    val viewModel: AbhaAddressViewModel = fragment.viewModel
                    val abhaAddress = text.toString()
                    viewModel.viewModelScope.launch(block = CheckAddressAvailabilityTask(null, viewModel, abhaAddress))
                }
            }

            11 -> {
                val text = target as Editable
                val fragment = payload as AbhaAddressFragment
                val length = text.length
                // Same length check as kind 9.
                if (code == length) {
                    val viewModel: AbhaAddressViewModel = fragment.viewModel
                    val abhaAddress = text.toString()
                    viewModel.viewModelScope.launch(block = CheckAddressAvailabilityTask(null, viewModel, abhaAddress))
                }
            }

            12 -> {
                val text = target as Editable
                val fragment = payload as ProvidersFragment
                val length = text.length
                // Same length check as kind 9.
                if (code == length) {
                    val viewModel: HealthCareViewModel = fragment.viewModel
                    val hipName = text.toString()
                    viewModel.viewModelScope.launch(block = SearchProvidersTask(viewModel, hipName, null))
                }
            }

            13 -> ((target as relay.EventRelay).listener as events.EventListener).onEvent(code, payload)

            14 -> {
                val binding = target as AbhaDetailsBinding
                val activity = payload as HighlightVitalsOnOriginalRecordActivity
                val layoutManager = (binding.recyclerView as RecyclerView).layoutManager as LinearLayoutManager
                // Code is the first visible position when this was posted; it is compared with the
                // position read now.
                val firstVisibleAfterDebounce = layoutManager.findFirstVisibleItemPosition()
                val firstVisible = code
                val message: String? =
                    "firstVisible = $firstVisible, firstVisibleAfterDebounce = $firstVisibleAfterDebounce"
                if (LogConfig.enabled) {
                    Log.d("log", message ?: "Something went wrong!")
                }
                // act only when scrolling has settled on a newly visible item
                if (firstVisible == firstVisibleAfterDebounce && activity.selectedPosition != firstVisible) {
                    activity.selectedPosition = firstVisible
                    // The old dialog is dismissed before a new one is shown so only one dotted
                    // dialog is up; dismissAllowingStateLoss does not throw after the activity
                    // state is saved.
                    activity.dottedDialogFragment.dismissAllowingStateLoss()
                    val supportFragmentManager = activity.supportFragmentManager
                    val dialog = DottedDialogFragment()
                    dialog.dotColor = Color.parseColor("#FFFFFF")
                    dialog.dotAlpha = 1.0f
                    dialog.dotSize = 32
                    dialog.show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                    // Kept on the activity so the next change can dismiss this dialog.
                    activity.dottedDialogFragment = dialog
                    // The visible position is used directly as the index into vitals.
                    activity.highlightVital(activity.vitals[firstVisible] as VitalHistoryData)
                }
            }

            15 -> com.applovin.exoplayer2.d.g_2.a_2.c(
                target as com.applovin.exoplayer2.d.g_2.a_2,
                payload as com.applovin.exoplayer2.d.g_2,
                code
            )

            16 -> com.applovin.exoplayer2.l.p_2.b(
                target as CopyOnWriteArraySet<*>,
                code,
                payload as com.applovin.exoplayer2.l.p_2.a_2
            )

            17 -> com.applovin.impl.sdk.utils.m_2.n(
                target as AppLovinPostbackListener,
                payload as String,
                code
            )

            18 -> com.applovin.impl.sdk.utils.m_2.u(
                target as AppLovinAdRewardListener,
                payload as AppLovinAd,
                code
            )

            19 -> MaxAdPlacer.b(
                target as MaxAdPlacer,
                code,
                payload as Collection<Int>
            )

            20 -> {
                val registry = target as ActivityResultRegistry
                val result = (payload as ActivityResultContract.SynchronousResult<*>).value
                // Code is the request code the synchronous result is delivered under.
                registry.dispatchResult(code, result)
            }

            21 -> {
                val registry = target as ActivityResultRegistry
                val exception = payload as IntentSender.SendIntentException
                // The send failure is delivered as an intent holding the exception under the
                // intent sender request action.
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                // Result code 0 is Activity.RESULT_CANCELED.
                registry.dispatchResult(code, 0, intent)
            }

            else -> im.crisp.client.internal.b.b_2.c(
                target as AppCompatImageView,
                code,
                payload as Context
            )
        }
    }
}
