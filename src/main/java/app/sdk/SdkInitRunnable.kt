/*
 * Fetches the device's current location, blocking the thread that runs it for up to timeout
 * seconds, then posts the outcome to the main thread. Only state 2 does any work; other states
 * return at once.
 */
package app.sdk

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.ads.DispatchTask
import functions.ValueCallback
import app.listeners.FailureListener
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationTokenSource
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class SdkInitRunnable(
    val context: Any?,
    val extra: Any,
    val timeout: Long,
    val callback: Any,
    val state: Int
) : Runnable {

    override fun run() {
        when (state) {
            2 -> {
                val activity = extra as Activity
                val latch = CountDownLatch(1)
                // A mutable holder shared with the listener and with the task posted to the main
                // thread.
                val result = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                val defaultToken = com.google.android.gms.tasks.CancellationTokenSource().token
                val inputCts = context as CancellationTokenSource?
                // A caller-supplied token source takes precedence over the fresh one.
                val token = if (inputCts != null) inputCts.token else defaultToken
                val locationClient = LocationServices.getFusedLocationProviderClient(activity)
                val task = locationClient.getCurrentLocation(102, token)
                val listener = FailureListener(21, result, latch)
                task.addOnCompleteListener(listener)
                // The post below runs whether the wait ends by countdown or by timeout; for
                // example, a timeout of 5 waits at most five seconds.
                latch.await(timeout, TimeUnit.SECONDS)
                val valueCallback = callback as ValueCallback
                val handler = Handler(Looper.getMainLooper())
                // The holder itself is passed, so the main-thread task reads whatever it contains
                // when it runs.
                handler.post(DispatchTask(13, valueCallback, result))
            }
        }
    }
}
