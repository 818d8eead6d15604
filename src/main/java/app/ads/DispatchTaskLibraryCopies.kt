// Library internals that R8 merged into DispatchTask, moved here unchanged: no caller builds these kinds (InMobi,
// media3 audio and DRM sessions, Play services tasks, executors, CameraX, Firebase components, profile installer). Like
// the other library copies, this file stays out of the build (README, "Parts out of the build").
package app.ads

import androidx.camera.core.SurfaceRequest
import events.ErrorMessageDisplay
import sessions.EventSubscriber
import app.data.store.DelegatingHandler
import platform.Constants
import playback.Analytics
import audio.AudioSession
import sound.AudioPool
import execution.RowMapper
import execution.TimedRunner
import execution.ReleasingRunner
import media.EventPayload
import surface.Subscription
import components.DeferredProvider
import components.DeferredList
import inject.ResultCallback
import loader.UriProcessor
import handlers.HandlerFactory
import app.core.MultiRoleHandler
import com.inmobi.media.b2_2
import com.inmobi.media.l6_2
import com.inmobi.media.nb_2
import com.inmobi.media.p3_2
import com.inmobi.media.pb_2
import com.inmobi.media.s0_2
import com.inmobi.media.u7_2
import com.inmobi.media.z1_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import androidx.camera.view.PreviewView
import androidx.profileinstaller.ProfileInstallerInitializer
import com.google.android.gms.tasks.TaskCompletionSource
import android.app.ApplicationExitInfo
import android.content.Context
import android.media.AudioTrack
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.WindowInsets
import kotlin.math.max
import java.util.Date
import java.util.Random
import java.util.concurrent.Callable
import translation.FileOpsListener
import app.dispatch5.TranslationHelper
import android.util.LongSparseArray

/**
 * Runs one of several unrelated actions chosen by kind, casting target and argument to the types
 * that branch expects; a mismatched pair throws ClassCastException.
 */
class DispatchTaskLibraryCopies(val kind: Int, val target: Any?, val argument: Any?) {
  fun run() {
    // Kinds without a branch of their own, such as 13 and 17, fall to the else branch and take the
    // profile installer path.
    when (kind) {
      0 -> l6_2.a(target as l6_2, argument as b2_2)
      1 -> nb_2.a(target as nb_2, argument as pb_2)
      2 -> p3_2.a(target as WindowInsets, argument as Context)
      3 -> s0_2.a(target as s0_2, argument as ApplicationExitInfo)
      4 -> u7_2.a(target as z1_2, argument as u7_2)
      5 -> {
        val delegatingHandler = target as DelegatingHandler
        val apiLevel = Constants.apiLevel
        // The event bus is reached through the handler's secondary, which must be an Analytics;
        // the argument string is then sent in an ErrorMessageDisplay stamped with the bus's
        // current token.
        val eventBus = (delegatingHandler.secondary as Analytics).player.eventBus
        val token = eventBus.currentToken()
        eventBus.send(token, 1012, ErrorMessageDisplay(token, argument as String, 11))
      }
      6 -> {
        val audioTrack = target as AudioTrack
        val audioSession = argument as AudioSession
        try {
          audioTrack.flush()
          audioTrack.release()
        } finally {
          // This cleanup runs even if flush or release throws: the session is closed and the
          // pool's count of pending releases drops by one.
          audioSession.close()
          synchronized(AudioPool.CACHE_LOCK) {
            AudioPool.pendingReleaseCount--
            if (AudioPool.pendingReleaseCount == 0) {
              // The release that brings the count to zero shuts the shared executor down and
              // clears the field; the !! throws if that field is already null.
              AudioPool.releaseExecutor!!.shutdown()
              AudioPool.releaseExecutor = null
            }
          }
        }
      }
      7 -> {
        val taskCompletionSource = target as TaskCompletionSource<Any?>
        val call = argument as Callable<*>
        try {
          // The callable's value completes the task. On an exception the task is failed first,
          // then the exception is rethrown wrapped in RuntimeException, so the caller sees it too.
          taskCompletionSource.setResult(call.call())
        } catch (e: Exception) {
          taskCompletionSource.setException(e)
          throw RuntimeException(e)
        }
      }
      8 -> {
        val rowMapper = target as RowMapper
        // The permit is returned once the runnable has finished, whether or not it threw.
        try {
          (argument as Runnable).run()
        } finally {
          rowMapper.semaphore.release()
        }
      }
      9 -> {
        val timedRunner = target as TimedRunner
        // The time is stamped before the runnable runs, so it is recorded even when the runnable
        // throws.
        timedRunner.lastRunTime = Date().time
        (argument as Runnable).run()
      }
      10 -> {
        val releasingRunner = target as ReleasingRunner
        try {
          (argument as Runnable).run()
        } finally {
          // As in kind 8, the permit is returned whether or not the runnable threw.
          releasingRunner.semaphore.release()
        }
      }
      11 -> InMobiSdk.c(target as SdkInitializationListener, argument as String)
      12 -> {
        val eventManager = target as EventSubscriber
        val eventManager2 = eventManager.loader
        // A session is acquired and the subscriber added only while the loader has active users
        // and this subscriber is not released; otherwise nothing happens.
        if (eventManager2.activeCount != 0 && !eventManager.released) {
          val looper = eventManager2.looper!!
          eventManager.session =
            eventManager2.acquireSession(looper, eventManager.dispatcher, argument as EventPayload, false)
          eventManager2.subscribers.add(eventManager)
        }
      }
      14 -> ((target as MultiRoleHandler).host as PreviewView).n.b(argument as SurfaceRequest)
      15 -> {
        val subscription = target as Subscription
        val pendingRequest = subscription.pendingRequest
        // Pending request and state are cleared only when the argument is that same request
        // instance; an existing completer is completed and dropped either way.
        if (pendingRequest != null && pendingRequest === argument as SurfaceRequest) {
          subscription.pendingRequest = null
          subscription.pendingState = null
        }
        val completer = subscription.completer
        if (completer != null) {
          completer.complete()
          subscription.completer = null
        }
      }
      18 -> {
        val uriProcessor = target as UriProcessor
        uriProcessor.busy = false
        uriProcessor.process(argument as Uri)
      }
      19 -> {
        val deferredProvider = target as DeferredProvider
        val resultCallback = argument as ResultCallback
        // Only the first call succeeds: once the delegate is no longer the empty provider, later
        // calls throw.
        if (deferredProvider.delegate !== DeferredProvider.EMPTY_PROVIDER)
          throw IllegalStateException("provide() can be called only once.")
        // The pending listener is taken and the delegate installed under the provider's lock;
        // notification happens after the lock is released.
        val listener = synchronized(deferredProvider) {
          val pending = deferredProvider.pendingListener
          deferredProvider.pendingListener = null
          deferredProvider.delegate = resultCallback
          pending
        }
        // A pending listener must already be registered, or this throws NullPointerException after
        // the delegate has been set.
        listener!!.onProvided(resultCallback)
      }
      20 -> {
        val deferredList = target as DeferredList
        val resultCallback = argument as ResultCallback
        synchronized(deferredList) {
          // Under the list's lock, a callback arriving before resolution is queued, while one
          // arriving after has its value read and appended at once.
          if (deferredList.resolvedValues == null) {
            deferredList.pendingCallbacks.add(resultCallback)
          } else {
            deferredList.resolvedValues.add(resultCallback.get())
          }
        }
      }
      16 -> TranslationHelper.dispatchResponses(target as FileOpsListener, argument as LongSparseArray<*>)
      else -> {
        val profileInstallerInitializer = target as ProfileInstallerInitializer
        val mainLooper = Looper.getMainLooper()
        // On API 28 and above the handler comes from HandlerFactory; older versions use a plain
        // Handler on the main looper.
        val createAsync = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
          HandlerFactory.create(mainLooper)
        } else {
          Handler(mainLooper)
        }
        val context = argument as Context
        // max(1000, 1) is 1000, so nextInt yields 0 to 999, and the launcher runs 5000 to 5999 ms
        // after posting.
        createAsync.postDelayed(
          DelayedLauncher(context, 1),
          (Random().nextInt(
            max(
              1000, 1
            )
          ) + 5000).toLong()
        )
      }
    }
  }
}
