// Library internals that R8 merged into SdkInitRunnable, moved here unchanged: no caller builds these states (an
// SDK start-up hand-off, InMobi's initialisation, a CameraX future with a timeout). Like the other library copies, this
// file stays out of the build (README, "Parts out of the build").
package app.sdk

import app.concurrent.CameraProviderFuture
import app.dispatch.DispatchRunnable
import app.tasks.CallbackTask
import com.inmobi.sdk.InMobiSdk
import android.content.Context
import app.async.ChainedFuture
import app.futures.ResultCallback
import com.inmobi.sdk.SdkInitializationListener
import java.util.concurrent.Executor

class SdkInitRunnableLibraryCopies(val context: Any?, val extra: Any, val timeout: Long, val callback: Any, val state: Int) {
    fun run() {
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
            else -> {
                val future = context as CameraProviderFuture
                val callback = callback as ResultCallback
                val task = CallbackTask(1, timeout, future, callback)
                val executor = extra as Executor
                executor.execute(task)
            }
        }
    }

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

}
