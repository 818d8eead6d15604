/*
 * Runnable that does one of two jobs, chosen by mode, and casts target, argument and completion
 * differently for each. Mode 0 decodes a byte payload at an index through SyncRecordsBinding and
 * stores the result in a shared map under its entry key. Any other mode runs one upload step for
 * an Engine. It queues a settings callback, checks connectivity, and then uploads directly or
 * queues a NetworkTask. If the operation is aborted it reschedules, and the completion always runs
 * at the end.
 */
package persistence;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.bridge.CallbackAdapter;
import mutation.MutationResult;
import app.callbacks.NetworkTask;
import app.common.SyncRecordsBinding;
import store.AsyncQueue;
import store.Settings2;
import sync.OperationAbortedException;
import sync.Poller;
import transport.TaskCallback;
import app.engine.Engine;

import java.util.Map;

public final class DispatchTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object argument;
    public final int index;
    public final Object completion;

    public DispatchTask(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.mode = i2;
        this.target = obj;
        this.argument = obj2;
        this.index = i;
        this.completion = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                SyncRecordsBinding syncRecordsBinding = (SyncRecordsBinding) this.target;
                byte[] bArr = (byte[]) this.argument;
                int i = this.index;
                Map map = (Map) this.completion;
                MutationResult result = syncRecordsBinding.decode(i, bArr);
                // Writes lock on the shared map because several tasks may fill it. A duplicate key
                // replaces the earlier result.
                synchronized (map) {
                    map.put(result.entry.key, result);
                }
                return;
            default:
                TaskCallback taskCallback = (TaskCallback) this.argument;
                int i2 = this.index;
                Runnable runnable = (Runnable) this.completion;
                Engine engine = (Engine) this.target;
                Poller poller = engine.poller;
                try {
                    Settings2 settings2 = engine.settings;
                    ((AsyncQueue) poller).execute(new CallbackAdapter(settings2, 12));
                    // A null NetworkInfo means there is no active network. That case is treated
                    // the same as being disconnected, so the work goes to a NetworkTask instead of
                    // an immediate upload.
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) engine.context.getSystemService("connectivity")).getActiveNetworkInfo();
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        ((AsyncQueue) poller).execute(new NetworkTask(engine, taskCallback, i2, 3));
                    } else {
                        engine.upload(taskCallback, i2);
                    }
                    return;
                } catch (OperationAbortedException unused) {
                    // On abort the callback is rescheduled with the next index, so attempt 2
                    // becomes 3.
                    engine.scheduler.schedule(taskCallback, i2 + 1, false);
                    return;
                } finally {
                    // The finally block runs the completion on every path: after an upload, after
                    // queuing while offline, after an abort, and when any other exception escapes.
                    runnable.run();
                }
        }
    }
}
