/*
 * Wraps many unrelated actions behind a single Runnable: run branches on the integer kind, casts
 * target to the type that branch expects and calls into it. Construction only stores the pair, so
 * all work happens when a thread or handler calls run, and the caller decides the timing. A target
 * whose type does not match its kind fails with a ClassCastException inside run. The branches
 * touch camera sessions, work queues, view hover and semantics checks, the input method, a health
 * service binder and stored session preferences. Kinds outside 0 through 21 all fall through to a
 * logout flow.
 */
package app.dispatch9

import android.content.Intent
import android.os.Parcel
import android.os.RemoteException
import android.os.Trace
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.camera.core.impl.i0_2
import androidx.camera.core.impl.j0_2
import androidx.camera.core.impl.l0_2
import androidx.work.M_2
import app.analytics.AppUtils
import app.async.AsyncQueue
import app.camera.CameraState
import app.camera.ReopenTask
import app.camera.SessionCallback
import app.camera.SessionCoordinator
import app.camera.SessionTask
import app.compose.HostView
import app.compose.SemanticsChecker
import app.engine.EngineDependencies
import app.health.ForegroundCallbackProxy
import app.lifecycle.AppLifecycle
import app.queue.QueueEntry
import app.queue.QueueWorker
import app.queue.TaskQueue
import app.res.strings.SecurePreferences
import app.schedule.ScheduledTask
import app.sdk.SdkSession
import app.shell.ApplicationHolder
import app.shell.StringResourceIds
import app.state.JobState
import app.tasks.DispatchRunnable
import app.toggle.ToggleAction
import app.verification.CallVerificationHandler
import app.work.EngineTask
import com.google.android.material.textfield.TextInputLayout
import com.cysalix.eka.user.ui.activity.AuthActivity
import java.util.LinkedHashSet
import network2.TokenAuthenticator
import org.json.JSONObject

// Runs the action selected by [kind] on [target].
class TaskRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    // Camera session listener; always dispatches as kind 15
    constructor(e: i0_2, l0: l0_2) : this(e, 15)

    /**
     * Dispatch is by value only: each listed kind maps to exactly one branch, and any other value,
     * including a negative one, reaches the else branch.
     */
    override fun run() {
        when (kind) {
            0 -> (target as ClearableEditTextHolder).refresh(true)
            1 -> {
                val e = target as DebounceTouchTarget
                // Reads whether the dropdown popup is showing and hands that to updatePopupState;
                // popupShowing is stored only after that call returns.
                val showSoftInputOnThreshold = e.dropdownView.isPopupShowing
                e.updatePopupState(showSoftInputOnThreshold)
                e.popupShowing = showSoftInputOnThreshold
            }
            2 -> (target as TextInputLayout).g.requestLayout()
            3 -> (target as ToggleAction).apply(false)
            4 -> (target as ScheduledTask).execute()
            5 -> {
                val e = target as TaskQueue
                // The pending job is cancelled only while its JobState is neither finished nor
                // cancelled, so a settled job is left alone; current is cleared whether or not a
                // job existed.
                val job = e.pendingJob
                if (job != null) {
                    val state = job.handle as JobState
                    if (!state.finished && !state.cancelled) {
                        job.cancel()
                    }
                }
                e.current = null
            }
            6 -> (target as QueueWorker).flush()
            7 -> {
                // Moves to the entry's owner and posts a new PendingRunnable of kind 20 on the
                // owner's executor, which must be a TaskQueue or the cast throws.
                val e = (target as QueueEntry).owner
                val b = e.executor
                val task = PendingRunnable(e, 20)
                (b as TaskQueue).post(task)
            }
            8 -> {
                val e = target as HostView
                // Clears the pending-hover flag, then replays the stored event. lastMotionEvent
                // must be non-null, and its masked action must be 10,
                // MotionEvent.ACTION_HOVER_EXIT, or check throws an IllegalStateException with the
                // message below.
                e.hoverPending = false
                val lastEvent = e.lastMotionEvent!!
                check(lastEvent.actionMasked == 10) { "The ACTION_HOVER_EXIT event was not cleared." }
                e.dispatchMotionEvent(lastEvent)
            }
            9 -> {
                val e = target as SemanticsChecker
                // Each trace section is closed in a finally block, so begin and end stay paired
                // even when the call throws. checkScheduled is reset only after both steps return
                // normally; an exception from either step leaves it set.
                Trace.beginSection("measureAndLayout")
                try {
                    e.owner.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    e.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                e.checkScheduled = false
            }
            10 -> {
                val e = target as ForegroundCallbackProxy
                try {
                    // Reports the foreground state to a remote callback. The parcel holds the
                    // interface token and then 1 or 0, and transact uses code 1 with flag 1,
                    // IBinder.FLAG_ONEWAY, so no reply parcel is passed.
                    val isAppInForeground = AppLifecycle.isInForeground()
                    val parcelObtain = Parcel.obtain()
                    try {
                        parcelObtain.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.IGetIsInForegroundCallback")
                        parcelObtain.writeInt(if (isAppInForeground) 1 else 0)
                        e.remote.transact(1, parcelObtain, null, 1)
                    } finally {
                        // The parcel is recycled in finally, so it goes back to the pool even if
                        // transact throws.
                        parcelObtain.recycle()
                    }
                } catch (e: RemoteException) {
                    // A RemoteException is not rethrown; its message is passed on with the prefix
                    // shown.
                    android.support.v4.media.session.a_2.y(
                        "HealthDataSdkService#getIsInForeground failed: ",
                        e.message,
                        "a"
                    )
                }
            }
            11 -> {
                val view = target as View
                val context = view.context
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE; flags 0 asks for
                // the soft keyboard for this view with no extra options.
                val inputMethodManager = context.getSystemService("input_method") as InputMethodManager
                inputMethodManager.showSoftInput(view, 0)
            }
            12 -> {
                val e = target as EngineDependencies
                // Wraps the dependencies in an EngineTask of kind 14 and enqueues it on their own
                // queue, which must be an AsyncQueue.
                val s = EngineTask(e, 14)
                (e.queue as AsyncQueue).enqueue(s)
            }
            13 -> (target as CallVerificationHandler).stopCallListening(true)
            14 -> (target as androidx.camera.core.impl.i_2).a()
            15 -> {
                val reason = j0_2.SESSION_ERROR_SURFACE_NEEDS_RESET
                (target as i0_2).a()
            }
            16 -> {
                val e = target as DispatchRunnable
                // Does nothing once done is set. Otherwise it passes on whether the camera is
                // REOPENING, then force-opens the camera when shouldForceOpen returns true and
                // opens it normally otherwise.
                if (!e.done) {
                    val state = (e.source as ReopenTask).camera.state
                    val b = state == CameraState.REOPENING
                    M_2.t(null, b)
                    if ((e.source as ReopenTask).shouldForceOpen()) {
                        (e.source as ReopenTask).camera.forceOpen(true)
                    } else {
                        (e.source as ReopenTask).camera.open(true)
                    }
                }
            }
            17 -> (target as SessionTask).complete()
            18 -> {
                // Notifies each callback in the set in insertion order and passes the callback as
                // its own argument to onClosed.
                for (item in target as LinkedHashSet<*>) {
                    (item as SessionCallback).onClosed(item)
                }
            }
            19 -> {
                val e = target as SessionCallback
                // As in kind 18, the callback receives itself as the argument.
                e.onReady(e)
            }
            20 -> SessionCoordinator.release(target as SessionCoordinator)
            21 -> (target as SdkSession).begin()
            else -> {
                // Runs a logout: it logs an event, shows a message, wipes the stored preferences
                // and then restarts at AuthActivity.
                val reauthAPI = target as TokenAuthenticator
                val obj = JSONObject()
                // Both token checks read the preferences before clear runs below; read after it,
                // they would always report empty. TextUtils.isEmpty is true for a null token as
                // well as an empty one.
                val bool = TextUtils.isEmpty(
                    SecurePreferences.preferencesFactory.forContext(ApplicationHolder.getInstance())
                        .getSessionToken()
                )
                val bool2 = TextUtils.isEmpty(
                    SecurePreferences.preferencesFactory.forContext(ApplicationHolder.getInstance())
                        .getRefreshToken()
                )
                obj.put("session_empty", bool)
                obj.put("refresh_empty", bool2)
                obj.put("action", "on_session_expired")
                // The event named logout carries both flags and the action, e.g.
                // {"session_empty":false,"refresh_empty":true,"action":"on_session_expired"}.
                AppUtils.trackEvent(
                    ApplicationHolder.getInstance(),
                    "logout",
                    obj
                )
                Toast.makeText(
                    ApplicationHolder.getInstance(),
                    ApplicationHolder.getInstance().getString(StringResourceIds.logout_mesaage),
                    Toast.LENGTH_SHORT
                ).show()

                // Removes every stored preference entry, so both tokens are gone before the
                // sign-in screen starts.
                SecurePreferences.preferencesFactory.forContext(ApplicationHolder.getInstance())
                    .clear()

                val intent = Intent(ApplicationHolder.getInstance(), AuthActivity::class.java)
                // CLEAR_TASK combined with NEW_TASK removes the existing activities in the task,
                // leaving AuthActivity as the only one. NEW_TASK is also required because the
                // start comes from the application context rather than from an activity.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_NO_ANIMATION
                ApplicationHolder.getInstance().applicationContext.startActivity(intent)
            }
        }
    }
}
