// Library internals that R8 merged into DispatchTask (CameraX's SurfaceView preview and callback registry, LiveData,
// AWS Amplify's hub, the AppLovin SDK, Firebase Messaging, Health Connect's permission token, media, analytics and
// session SDK internals), moved here unchanged: nothing in the app calls them. Like the other library copies, this
// file stays out of the build (README, "Parts out of the build").
package app.dispatch4

import media.EventSink
import media.IndexedItem
import media.ItemPayload
import media.ResultCallback
import eventbus.EventTask
import payload.EventPayload
import analytics.AnalyticsCallback
import analytics.AnalyticsSession
import platform.Constants
import concurrent.Completer
import androidx.camera.core.SurfaceRequest
import app.ui3.ProgressDialogFragment
import app.common.CitySearchItemBinding
import app.health.support.SupportUtils
import app.parsing.ClickHandler
import app.bridge.SessionEvent
import app.bridge.SessionHolder
import app.bridge.SessionState
import app.bridge.StreamWriter
import app.health.HealthDataContext
import app.health.HealthCallbackStub
import camera.ConfigHolder
import transform.Transformer
import transform.TransformPayload
import sync.SyncSubscriberController
import ads.AdViewHandler
import androidx.lifecycle.MutableLiveData
import androidx.camera.core.impl.U_2
import androidx.camera.core.impl.i_2
import com.amplifyframework.hub.AWSHubPlugin
import com.amplifyframework.hub.HubChannel
import com.amplifyframework.hub.HubEvent
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.sdk.AppLovinPostbackListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorLostKeyActivity
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorSavePrivateKeyActivity
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorWelcomeActivity
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Parcel
import android.os.RemoteException
import android.util.ArrayMap
import android.view.View
import android.widget.ImageView
import java.util.concurrent.Executor
import messages.Message2
import messages.MessageAction

// Runs one of several deferred actions, selected by kind, on the three captured values.
class DispatchTaskLibraryCopies(
    val owner: Any?,
    val first: Any?,
    val second: Any?,
    val kind: Int
) : Runnable {

    /**
     * Each kind casts owner, first and second to the types its branch needs, so a value of another
     * type throws ClassCastException. The nullable casts let null through to the call.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 takes a new surface request: the earlier request is cancelled before the
                // new one is examined, whether or not the new one is then kept.
                val sheet = (owner as SurfaceViewPreview).surfaceCallback
                sheet.cancelPreviousRequest()
                val cb = second as Completer?
                val request = first as SurfaceRequest
                // When the callback is flagged for invalidation, the request is invalidated and
                // its done completer is set to null. The run then ends without storing the request
                // or touching the surface.
                if (sheet.needsInvalidate) {
                    sheet.needsInvalidate = false
                    request.invalidate()
                    request.doneCompleter.set(null)
                    return
                }
                // Otherwise the request, its listener and its resolution become the callback's
                // current state, and surfaceProvided is reset before tryToComplete is asked to
                // finish this request.
                sheet.surfaceRequest = request
                sheet.notInUseListener = cb
                val size = request.resolution
                sheet.targetSize = size
                sheet.surfaceProvided = false
                // If it cannot finish yet, the SurfaceView's holder is fixed to the request's
                // width and height, so the surface is sized to match while the request waits.
                if (!sheet.tryToComplete()) {
                    SupportUtils.logDebug("SurfaceViewImpl", "Wait for new Surface creation.")
                    sheet.preview.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight())
                }
            }

            1 -> {
                // Kinds 1 and 5 forward the indexed item's position and value, plus second as the
                // result callback, to the handler held in first.
                val indexed = owner as IndexedItem
                val pos = indexed.index
                val payload = indexed.value as ItemPayload?
                (first as EventSink).onEvent(pos, payload, second as ResultCallback?)
            }

            4 -> {
                // The earlier value in first is passed only when it is not null, and the new value
                // in second is passed either way. A null source makes the !! throw
                // NullPointerException at whichever call reaches it first.
                val delayedNavigation = (owner as CitySearchItemBinding).source as MutableLiveData?
                val old = first as U_2?
                if (old != null) {
                    delayedNavigation!!.j(old)
                }
                delayedNavigation!!.f(second as U_2?)
            }

            5 -> {
                val indexed = owner as IndexedItem
                val pos = indexed.index
                val payload = indexed.value as TransformPayload?
                (first as Transformer).handle(pos, payload, second as ResultCallback?)
            }

            6 -> {
                // Kinds 6 to 21 pass the three values, each with a nullable cast, straight to one
                // static member of the library class named in the call; the run adds nothing of
                // its own.
                AWSHubPlugin.a(owner as AWSHubPlugin?, first as HubChannel?, second as HubEvent?)
            }

            7 -> {
                com.applovin.exoplayer2.b.g_2.a_2.g(
                    owner as com.applovin.exoplayer2.b.g_2.a_2?,
                    first as com.applovin.exoplayer2.v_2?,
                    second as com.applovin.exoplayer2.c.h_2?
                )
            }

            8 -> {
                com.applovin.exoplayer2.d.g_2.a_2.e(
                    owner as com.applovin.exoplayer2.d.g_2.a_2?,
                    first as com.applovin.exoplayer2.d.g_2?,
                    second as Exception?
                )
            }

            9 -> {
                com.applovin.exoplayer2.h.q_2.a_2.d(
                    owner as com.applovin.exoplayer2.h.q_2.a_2?,
                    first as com.applovin.exoplayer2.h.q_2?,
                    second as com.applovin.exoplayer2.h.m_2?
                )
            }

            10 -> {
                com.applovin.exoplayer2.m.n_2.a_2.d(
                    owner as com.applovin.exoplayer2.m.n_2.a_2?,
                    first as com.applovin.exoplayer2.v_2?,
                    second as com.applovin.exoplayer2.c.h_2?
                )
            }

            11 -> {
                com.applovin.impl.adview.l.a(
                    owner as com.applovin.impl.adview.l?,
                    first as com.applovin.impl.sdk.ad.e_2?,
                    second as AdViewHandler?
                )
            }

            12 -> {
                com.applovin.impl.adview.l.c(
                    owner as com.applovin.impl.adview.l?,
                    first as MutableList<*>?,
                    second as AdViewHandler?
                )
            }

            13 -> {
                com.applovin.impl.mediation.d.b_2.c(
                    owner as com.applovin.impl.mediation.d.b_2?,
                    first as com.applovin.impl.mediation.b.h_2?,
                    second as com.applovin.impl.mediation.b.g_2.a_2?
                )
            }

            14 -> {
                com.applovin.impl.privacy.a.c_2.e(
                    owner as com.applovin.impl.privacy.a.c_2?,
                    first as Activity?,
                    second as com.applovin.impl.privacy.a.c_2.b_2?
                )
            }

            15 -> {
                com.applovin.impl.privacy.a.i_2.c(
                    owner as com.applovin.impl.privacy.a.i_2?,
                    first as com.applovin.impl.privacy.a.e_2?,
                    second as Activity?
                )
            }

            16 -> {
                com.applovin.impl.sdk.a.b_2.g(
                    owner as com.applovin.impl.sdk.a.b_2?,
                    first as String?,
                    second as Runnable?
                )
            }

            17 -> {
                com.applovin.impl.sdk.a.b_2.b(
                    owner as com.applovin.impl.sdk.a.b_2?,
                    first as View?,
                    second as MutableList<*>?
                )
            }

            18 -> {
                com.applovin.impl.sdk.b.b_2.e(
                    owner as com.applovin.impl.sdk.b.b_2?,
                    first as com.applovin.impl.sdk.ad.e_2?,
                    second as Runnable?
                )
            }

            19 -> {
                com.applovin.impl.sdk.network.f_2.e(
                    owner as com.applovin.impl.sdk.network.f_2?,
                    first as com.applovin.impl.sdk.network.h_2?,
                    second as AppLovinPostbackListener?
                )
            }

            20 -> {
                com.applovin.impl.sdk.utils.l.e(
                    owner as com.applovin.impl.sdk.n_2?,
                    first as Bitmap?,
                    second as ImageView?
                )
            }

            21 -> {
                com.applovin.impl.sdk.utils.m_2.z(
                    owner as MaxAdReviewListener?,
                    first as String?,
                    second as MaxAd?
                )
            }

            22 -> {
                val service = owner as com.google.firebase.messaging.f_2
                val intent = first as Intent?
                val completionSource = second as TaskCompletionSource<Void>?
                try {
                    // handleIntent runs inside try, so the completion source gets its null result
                    // even when handling throws, and the exception still leaves run. A null source
                    // makes the !! in finally throw NullPointerException, which replaces any
                    // exception from handleIntent.
                    service.handleIntent(intent)
                } finally {
                    completionSource!!.setResult(null)
                }
            }

            23 -> {
                val holder = owner as SyncSubscriberController
                @Suppress("UNUSED_VARIABLE")
                val version = Constants.version
                val session = holder.session as AnalyticsSession
                val eventBus = session.analytics.eventBus
                // One fresh token serves as both the post's key and the EventTask's first
                // argument, so the posted task carries the token it was posted under. First and
                // second travel on as the task's payload and callback.
                val token = eventBus.newToken()
                eventBus.post(token, 1017, EventTask(token, first as EventPayload?, second as AnalyticsCallback?, 4))
            }

            // The nullable cast lets a null owner through to the !!, which then throws
            // NullPointerException before the listener is reached.
            24 -> {
                (owner as ClickHandler?)!!.listener.messageClicked(first as Message2?, second as MessageAction?)
            }

            25 -> {
                val state = (owner as SessionHolder).session.state as SessionState
                val activityId = first as String?
                val event = second as SessionEvent
                // The activity id is recorded before the response is examined, so it changes even
                // when the event carries no response.
                state.currentId = activityId
                val data = event.response()
                val ctrl = state.controller
                // A response, when present, is stored under the event's request id and the
                // controller is marked dirty. update runs in both cases, and a null controller
                // throws NullPointerException at the first !! reached.
                if (data != null) {
                    ctrl!!.config.results.responses[event.requestId()] = data
                    ctrl.dirty = true
                }
                ctrl!!.update()
            }

            26 -> {
                val writer = owner as StreamWriter
                val frame = first as ByteArray?
                try {
                    // Any exception from the write is caught and not rethrown, so run returns
                    // normally whether or not the frame was written.
                    writer.output.write(frame)
                } catch (e: Exception) {
                    if (!writer.owner.closed) {
                        writer.owner.logger.javaClass
                    }
                }
            }

            27 -> {
                val ctx = owner as HealthDataContext
                val cb = second as HealthCallbackStub?
                val prefs = ctx.context
                    .getSharedPreferences("PermissionTokenManager.healthdata", 0)
                // The token is saved with commit, which writes synchronously, under mode 0
                // (MODE_PRIVATE), before the callback is touched, so it stays saved even if the
                // notification below fails. The boolean that commit returns is not checked.
                prefs.edit().putString("token", first as String?).commit()
                try {
                    // Only RemoteException is caught here, so a null callback makes this !! throw
                    // NullPointerException out of run.
                    val stub = cb!!
                    val parcel = Parcel.obtain()
                    try {
                        parcel.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.ISetPermissionTokenCallback")
                        // Transaction code 1 goes out with the interface token as its only data,
                        // no reply parcel and flag 1 (IBinder.FLAG_ONEWAY), so the call does not
                        // wait for the other side. The parcel is recycled in finally even if
                        // transact throws.
                        stub.binder.transact(1, parcel, null, 1)
                    } finally {
                        parcel.recycle()
                    }
                } catch (ex: RemoteException) {
                    // A RemoteException's message is passed on with the fixed prefix and does not
                    // leave run.
                    android.support.v4.media.session.a_2.y(
                        "HealthDataSdkService#setPermissionToken failed: ",
                        ex.message,
                        "a"
                    )
                }
            }

            else -> {
                // Every kind without a branch above, such as 2, 3 or anything from 28 up, lands
                // here and registers second together with the executor in first.
                val registry = (owner as ConfigHolder).registry
                // Adding the same callback twice leaves the set unchanged but replaces its
                // executor in the map, so the latest executor wins. A null callback is a valid
                // entry in both HashSet and ArrayMap.
                val callbacks = registry.callbacks as HashSet<Any?>
                val callback = second as i_2?
                callbacks.add(callback)
                (registry.executors as ArrayMap<Any?, Any?>).put(callback, first as Executor?)
            }
        }
    }
}
