package app.sdk

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.ads.DispatchTask
import app.async.ChainedFuture
import functions.ValueCallback
import app.concurrent.CameraProviderFuture
import app.dispatch.DispatchRunnable
import app.futures.ResultCallback
import app.listeners.FailureListener
import app.tasks.CallbackTask
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationTokenSource
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * state picks the branch in run(). The secondary constructors fix it at 1 and 3, and states 0 and
 * 2 need this constructor.
 */
class SdkInitRunnable(
    val context: Any?,
    val extra: Any,
    val timeout: Long,
    val callback: Any,
    val state: Int
) : Runnable {

    constructor(context: Context, extra: String, callback: SdkInitializationListener, timeout: Long) : this(
        context, extra, timeout, callback, 1
    )

    /**
     * The executor comes first here but is stored as extra. State 3, like any state above 2,
     * reaches the else branch.
     */
    constructor(extra: Executor, context: ChainedFuture, callback: ResultCallback, timeout: Long) : this(
        context, extra, timeout, callback, 3
    )

    override fun run() {
        when (state) {
            0 -> {
                val addFilesBottomSheet = context as AddFilesBottomSheet
                val callerContext = addFilesBottomSheet.appContext
                val executor = extra as Executor
                val callback = callback as ResultCallback
                // The same executor and timeout are passed on, so the real work runs on a later
                // executor turn.
                executor.execute(
                    DispatchRunnable(
                        addFilesBottomSheet,
                        callerContext,
                        executor,
                        callback,
                        timeout,
                        1
                    )
                )
            }
            1 -> {
                val ctx = context as Context
                val accountId = extra as String
                val listener = callback as SdkInitializationListener
                InMobiSdk.a(ctx, accountId, listener, timeout)
            }
            2 -> {
                val activity = extra as Activity
                // The calling thread blocks for up to timeout seconds. The complete listener is
                // added without an executor, so on the main thread this wait could only end by
                // timeout.
                val latch = CountDownLatch(1)
                val result = kotlin.jvm.internal.w_2()
                val defaultToken = com.google.android.gms.tasks.CancellationTokenSource().token
                val inputCts = context as CancellationTokenSource?
                // A caller-supplied token source takes precedence over the fresh one.
                val token = if (inputCts != null) inputCts.token else defaultToken
                val locationClient = LocationServices.getFusedLocationProviderClient(activity)
                val task = locationClient.getCurrentLocation(102, token)
                val listener = FailureListener(21, result, latch)
                task.addOnCompleteListener(listener)
                // The await result is ignored. After the timeout, result is delivered whether or
                // not the task finished.
                latch.await(timeout, TimeUnit.SECONDS)
                val valueCallback = callback as ValueCallback
                val handler = Handler(Looper.getMainLooper())
                // The result is handed to the callback on the main looper.
                handler.post(DispatchTask(13, valueCallback, result))
            }
            else -> {
                val future = context as CameraProviderFuture
                val callback = callback as ResultCallback
                val task = CallbackTask(1, timeout, future, callback)
                val executor = extra as Executor
                executor.execute(task)
            }
        }
    }
}
