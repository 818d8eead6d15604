// Library internals that R8 merged into CallbackDispatcher, moved here unchanged: no caller posts these kinds
// (camera2 callbacks, media3/ExoPlayer listener sets and DRM events, gRPC streams, AppLovin, InMobi, Crisp, androidx.activity
// result dispatch). Like the other library copies, this file stays out of the build (README, "Parts out of the build").
package app.dispatch

import analytics.AnalyticsCollector
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.util.Pair
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.widget.AppCompatImageView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdRewardListener
import com.applovin.sdk.AppLovinPostbackListener
import com.inmobi.media.eb_2
import com.inmobi.media.m1_2
import java.util.concurrent.CopyOnWriteArraySet
import mediasource.ForwardingEventListener
import playback.MediaSourceList
import source.MediaPeriodId

/**
 * Holds one posted callback: kind picks the branch in run, code is the integer argument passed on
 * (error code, sequence id, event flag, request code or message type, depending on the branch),
 * and target and payload are cast to whatever types that branch expects.
 */
class CallbackDispatcherLibraryCopies(val kind: Int, val code: Int, val target: Any?, val payload: Any?) {

    fun run() {
        // Any kind without its own branch, including 9 to 12 and 14, reaches the else branch,
        // which treats target as an AppCompatImageView and payload as a Context.
        when (kind) {
            // code becomes the sequence id of the aborted capture sequence, and payload the
            // session.
            0 -> ((target as CaptureCallbackWrapper).wrappedCallback as CameraCaptureSession.CaptureCallback)
                .onCaptureSequenceAborted(payload as CameraCaptureSession, code)

            // code is the camera error code handed to onError together with the device in payload.
            1 -> (target as StateCallbackWrapper).wrappedCallback.onError(payload as CameraDevice, code)

            2 -> {
                // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or removed
                // by the callbacks do not change this pass.
                for (holder in target as CopyOnWriteArraySet<exoevents.ListenerHolder>) {
                    // Released holders are skipped entirely: no flag is recorded and the listener
                    // is not called.
                    if (!holder.released) {
                        val eventFlag = code
                        // -1 means the event has no flag to record
                        if (eventFlag != -1) {
                            holder.flagsBuilder.add(eventFlag)
                        }
                        // Set for each live holder whether or not a flag was added.
                        holder.needsIterationFinishedEvent = true
                        val listener = holder.listener
                        (payload as exoevents.ListenerEvent).invoke(listener)
                    }
                }
            }

            3 -> {
                val dispatcher = target as drm.DrmEventDispatcher
                val listener = payload as drm.DrmEventListener
                // code is forwarded as the third argument, with the window index and period id
                // read from the dispatcher.
                listener.onDrmSessionAcquired(dispatcher.windowIndex, dispatcher.mediaPeriodId, code)
            }

            // Same loop as kind 2, over the mediaevents holder and event types.
            4 -> {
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
                // payload carries the window index in first and the MediaPeriodId in second; code
                // is the third argument, as in kinds 3 and 8.
                val parameters = payload as Pair<*, *>
                collector.onDrmSessionAcquired(parameters.first as Int, parameters.second as MediaPeriodId, code)
            }

            6 -> {
                val observer = target as rpc.StreamObserver
                // The debug check only gates the log line; the message is delivered to the stream
                // either way.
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
                // Only type 1 is routed as the first message; any other code, including 0 or
                // negative values, counts as a following message.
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

            // code and payload reach the listener as the event's two arguments.
            13 -> ((target as relay.EventRelay).listener as events.EventListener).onEvent(code, payload)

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
                // Only dispatchResult is called: the contract's synchronous value is delivered
                // under the request code held in code.
                val result = (payload as ActivityResultContract.SynchronousResult<*>).value
                registry.dispatchResult(code, result)
            }

            21 -> {
                val registry = target as ActivityResultRegistry
                val exception = payload as IntentSender.SendIntentException
                // The failed IntentSender request is reported as a result Intent carrying the
                // SendIntentException under the contract's extra, with result code 0,
                // Activity.RESULT_CANCELED.
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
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
