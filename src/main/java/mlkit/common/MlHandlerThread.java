/*
 * Lazily starts one HandlerThread named MLHandler and wraps its looper in a handler.
 * submitCallable queues a callable on that thread through MainThreadExecutor and returns the Task
 * of a fresh completion source.
 */
package mlkit.common;

import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.internal.mlkit_common.zza;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

import task.CallableTask;

public final class MlHandlerThread {
    public static final Object lock = new Object();
    public static MlHandlerThread instance;
    public final zza handler;

    public MlHandlerThread(Looper looper) {
        this.handler = new zza(looper);
    }

    public static MlHandlerThread getInstance() {
        synchronized (lock) {
            // The check runs inside the lock, so only the first caller creates and starts the
            // thread.
            if (instance == null) {
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                // The thread must be started before getLooper, which returns null for a thread
                // that is not alive and otherwise waits until the looper is ready.
                handlerThread.start();
                instance = new MlHandlerThread(handlerThread.getLooper());
            }
            return instance;
        }
    }

    public static Task submitCallable(Callable callable) {
        final TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        // CallableTask receives the completion source, so the returned Task can complete only
        // through it.
        CallableTask callableTask = new CallableTask(15, callable, taskCompletionSource);
        MainThreadExecutor.INSTANCE.execute(callableTask);
        return taskCompletionSource.getTask();
    }
}
